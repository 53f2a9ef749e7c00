/*
 * Menu shared by the quarry types. The server constructor wires the block entity in as both
 * container and data. The client constructor uses a placeholder container of the standard size and
 * a blank array of twice SYNCED_VALUES ints, which data slot sync fills in. Slots are laid out
 * from the container size, and the getters rebuild each long from its pair of int slots.
 */
package online.cyvaria.dimensionalquarry.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

import online.cyvaria.dimensionalquarry.block.entity.DimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

public class DimensionalQuarryMenu extends AbstractContainerMenu {
	protected final ContainerData data;
	private final Container container;
	private final BlockPos pos;
	private final String targetDimension;

	public DimensionalQuarryMenu(int containerId, Inventory inventory, DimensionalQuarryBlockEntity quarry) {
		this(ModMenus.DIMENSIONAL_QUARRY.get(), containerId, quarry, quarry, quarry.getBlockPos(), quarry.getTargetDimension());
	}

	public DimensionalQuarryMenu(int containerId, Inventory inventory, FriendlyByteBuf openData) {
		this(ModMenus.DIMENSIONAL_QUARRY.get(), containerId, new SimpleContainer(DimensionalQuarryBlockEntity.STORAGE_SLOTS),
				new SimpleContainerData(DimensionalQuarryBlockEntity.SYNCED_VALUES * 2), openData.readBlockPos(), openData.readUtf());
	}

	protected DimensionalQuarryMenu(MenuType<?> type, int containerId, Container container, ContainerData data, BlockPos pos,
			String targetDimension) {
		super(type, containerId);
		this.container = container;
		this.data = data;
		this.pos = pos;
		this.targetDimension = targetDimension;
		// More slots than STORAGE_SLOTS means the chunk quarry layout: 9 columns from x 8, y 38,
		// otherwise 5 columns from x 80, y 17.
		boolean wide = container.getContainerSize() > DimensionalQuarryBlockEntity.STORAGE_SLOTS;
		int columns = wide ? 9 : 5;
		for (int slot = 0; slot < container.getContainerSize(); slot++) {
			// In the narrow layout slot 7 is column 2, row 1: x 80 + 36 = 116, y 17 + 18 = 35.
			addSlot(new Slot(container, slot, (wide ? 8 : 80) + slot % columns * 18, (wide ? 38 : 17) + slot / columns * 18));
		}
		// Registers each int as a data slot, so values that change on the server are sent to the
		// client.
		addDataSlots(data);
	}

	/**
	 * The low half is widened unsigned so its sign bit cannot fill the high bits: low -1 with high
	 * 0 gives 4,294,967,295.
	 */
	protected long getLong(int index) { return Integer.toUnsignedLong(data.get(index * 2)) | (long) data.get(index * 2 + 1) << 32; }
	public Container getContainer() { return container; }
	public BlockPos getBlockPos() { return pos; }
	public String getTargetDimension() { return targetDimension; }
	public long getEnergyStored() { return getLong(0); }
	public long getMaxEnergyStored() { return getLong(1); }
	public int getStatusId() { return (int) getLong(2); }
	public int getCurrentChunkX() { return (int) getLong(3); }
	public int getCurrentChunkZ() { return (int) getLong(4); }
	public long getQuarrySeed() { return getLong(5); }
	public long getEnergyCostPerTick() { return getLong(6); }
	public double getMiningSpeed() { return Double.longBitsToDouble(getLong(7)); }
	/**
	 * For the chunk quarry, index 8 holds the total chunk count instead.
	 */
	public int getChunkProgressPercentage() { return (int) getLong(8); }
	public int getMineY() { return (int) getLong(9); }
	public long getBlocksMinedInChunk() { return getLong(10); }
	public boolean isCreative() { return getLong(11) != 0; }
}
