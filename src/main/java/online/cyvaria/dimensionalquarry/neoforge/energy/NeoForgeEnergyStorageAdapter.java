/*
 * Adapts the mod's long-based QuarryEnergyStorage to NeoForge's int-based IEnergyStorage,
 * forwarding each call and narrowing results to int.
 */
package online.cyvaria.dimensionalquarry.neoforge.energy;

import net.neoforged.neoforge.energy.IEnergyStorage;

import online.cyvaria.dimensionalquarry.energy.QuarryEnergyStorage;

public class NeoForgeEnergyStorageAdapter implements IEnergyStorage {

    /**
     * A reference to the block entity's storage, so changes made through this adapter land in that
     * storage.
     */
    private final QuarryEnergyStorage storage;

    public NeoForgeEnergyStorageAdapter(QuarryEnergyStorage storage) {
        this.storage = storage;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // The int request widens to long for the call, and the long result is cast back to int.
        return (int) storage.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        return (int) storage.extractEnergy(maxExtract, simulate);
    }

    // The backing storage is long-based; clamp to the int range the API expects.
    @Override
    public int getEnergyStored() {
        // For example, 5,000,000,000 stored reports as 2,147,483,647, while any value up to that
        // limit passes unchanged.
        return (int) Math.min(Integer.MAX_VALUE, storage.getEnergyStored());
    }

    @Override
    public int getMaxEnergyStored() {
        return (int) Math.min(Integer.MAX_VALUE, storage.getMaxEnergyStored());
    }

    @Override
    public boolean canExtract() {
        // Permission checks pass straight through, so the storage alone decides whether pulling or
        // pushing is allowed.
        return storage.canExtract();
    }

    @Override
    public boolean canReceive() {
        return storage.canReceive();
    }
}
