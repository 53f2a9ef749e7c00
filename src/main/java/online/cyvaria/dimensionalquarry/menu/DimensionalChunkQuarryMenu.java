/*
 * Chunk quarry menu. On the server it is built from the block entity. On the client it starts from
 * a placeholder 18-slot container and blank data that sync fills in, plus the position and
 * dimension from the open buffer. It adds getters for the two chunk-specific synced values.
 */
package online.cyvaria.dimensionalquarry.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SimpleContainerData;

import online.cyvaria.dimensionalquarry.block.entity.DimensionalChunkQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

public class DimensionalChunkQuarryMenu extends DimensionalQuarryMenu {
	public DimensionalChunkQuarryMenu(int containerId, Inventory inventory, DimensionalChunkQuarryBlockEntity quarry) {
		super(ModMenus.DIMENSIONAL_CHUNK_QUARRY.get(), containerId, quarry, quarry, quarry.getBlockPos(), quarry.getTargetDimension());
	}

	public DimensionalChunkQuarryMenu(int containerId, Inventory inventory, FriendlyByteBuf openData) {
		// Arguments are evaluated left to right, so the buffer is read in the order saveExtraData
		// wrote it.
		super(ModMenus.DIMENSIONAL_CHUNK_QUARRY.get(), containerId, new SimpleContainer(DimensionalChunkQuarryBlockEntity.OUTPUT_SLOTS),
				new SimpleContainerData(DimensionalChunkQuarryBlockEntity.SYNCED_VALUES * 2), openData.readBlockPos(), openData.readUtf());
	}
	/**
	 * Long indexes 8 and 9 are the ones the chunk quarry overrides.
	 */
	public long getTotalChunksMined() { return getLong(8); }
	public boolean isVoidFiller() { return getLong(9) != 0; }

	/** Changes this client copy only; the server's value replaces it with the next data sync. */
	public void setVoidFillerLocal(boolean voidFiller) { data.set(18, voidFiller ? 1 : 0); }
}
