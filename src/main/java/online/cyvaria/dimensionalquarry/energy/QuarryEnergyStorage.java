/*
 * A long counter kept between 0 and capacity; receive and extract clamp to what fits or what is
 * stored, report that amount, and change nothing when simulate is true.
 */
package online.cyvaria.dimensionalquarry.energy;

/** Long-based FE storage; only the machine spends from it, so canExtract tells pipes no. */
public class QuarryEnergyStorage {
	private final long capacity;
	private long energy;

	public QuarryEnergyStorage(long capacity) { this.capacity = capacity; }

	public long receiveEnergy(long maxReceive, boolean simulate) {
		// With 9,000,000 of 10,000,000 stored, an offer of 5,000,000 accepts 1,000,000.
		long received = Math.min(capacity - energy, maxReceive);
		energy += simulate ? 0 : received;
		return received;
	}

	public long extractEnergy(long maxExtract, boolean simulate) {
		long extracted = Math.min(energy, maxExtract);
		energy -= simulate ? 0 : extracted;
		return extracted;
	}

	public long getEnergyStored() { return energy; }

	public long getMaxEnergyStored() { return capacity; }

	public boolean canExtract() { return false; }

	public boolean canReceive() { return true; }
}
