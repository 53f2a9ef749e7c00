/*
 * Quarry that takes a whole virtual chunk at once instead of block by block. Each tick it builds
 * up a fractional chunkProgress in proportion to the energy it actually draws. Once that reaches
 * one, it gathers the drops of every non-air block, optionally skipping stone and netherrack, and
 * inserts them all-or-nothing into 18 output slots. If they don't fit, the paid-for chunk stays
 * pending and is retried on later ticks without charging again. Synced values 8 and 9 are
 * redefined to carry the chunk count and the void flag.
 */
package online.cyvaria.dimensionalquarry.block.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.menu.DimensionalChunkQuarryMenu;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

public class DimensionalChunkQuarryBlockEntity extends DimensionalQuarryBlockEntity {
	public static final int OUTPUT_SLOTS = 18;
	/**
	 * Blocks that are skipped rather than dropped while void filler mode is on.
	 */
	private static final Set<Block> FILLER = Set.of(Blocks.STONE, Blocks.NETHERRACK);
	private boolean voidFiller;
	private long totalChunksMined;
	/**
	 * Not written by saveAdditional, so it starts at zero after a load.
	 */
	private double chunkProgress;

	public DimensionalChunkQuarryBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.DIMENSIONAL_CHUNK_QUARRY.get(), pos, state, 10_000_000_000L, OUTPUT_SLOTS);
	}

	public void setVoidFiller(boolean voidFiller) { this.voidFiller = voidFiller; }

	@Override
	public long getEnergyCostPerTick() {
		return Math.round(QuarryConfigManager.get().chunkEnergyCostPerTick * energyMultiplier());
	}

	@Override
	public double getMiningSpeed() { return QuarryConfigManager.get().chunkPerSecond * speedMultiplier(); }

	// Below the soft cap of a tenth of the cost, at least 5,000,000 FE, it waits, unless a mined chunk waits for room.
	@Override
	protected boolean hasPower() {
		return chunkProgress >= 1 || energy.getEnergyStored() >= Math.max(5_000_000L, QuarryConfigManager.get().chunkEnergyCostPerTick / 10L);
	}

	@Override
	protected int mine(ChunkAccess chunk) {
		// A chunk already paid for, for example after a FULL tick, goes straight to collecting
		// drops without drawing more energy.
		if (chunkProgress < 1) {
			long cost = getEnergyCostPerTick();
			// Progress grows by speed per tick, scaled by the share of the cost actually drawn. At
			// 1 chunk/s and a 50,000,000 FE cost, a full draw adds 0.05, so twenty full ticks make
			// a chunk; drawing only 25,000,000 adds 0.025.
			chunkProgress += getMiningSpeed() / 20 * energy.extractEnergy(cost, false) / cost;
			if (chunkProgress < 1) { return MINING; }
		}
		List<ItemStack> drops = new ArrayList<>();
		// Walks every layer and all 256 columns; i % 16 is the x offset within the chunk and i /
		// 16 the z.
		for (int y = chunk.getMinY(); y <= chunk.getMaxY(); y++) {
			for (int i = 0; i < 256; i++) {
				BlockPos pos = new BlockPos(chunkX * 16 + i % 16, y, i / 16);
				BlockState state = chunk.getBlockState(pos);
				if (!state.isAir() && !(voidFiller && FILLER.contains(state.getBlock()))) {
					drops.addAll(dropsOf(state, pos));
				}
			}
		}
		// If the drops don't all fit, nothing is inserted and chunkProgress stays at or above one,
		// so the next tick retries this chunk.
		if (!insertAll(drops)) { return FULL; }
		// Decrementing instead of resetting keeps any overshoot: 1.05 leaves 0.05 toward the next
		// chunk.
		chunkProgress--;
		totalChunksMined++;
		nextChunk();
		return MINING;
	}

	@Override
	protected long syncedValue(int index) {
		// Slots 8 and 9 replace the base progress percentage and mine Y with the total chunk count
		// and the void flag, matching the chunk menu's getters.
		return index == 8 ? totalChunksMined : index == 9 ? (voidFiller ? 1 : 0) : super.syncedValue(index);
	}

	@Override
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
		return new DimensionalChunkQuarryMenu(containerId, inventory, this);
	}

	@Override
	protected void saveAdditional(CompoundTag tag) {
		super.saveAdditional(tag);
		tag.putBoolean("VoidFiller", voidFiller);
		tag.putLong("TotalChunksMined", totalChunksMined);
	}

	@Override
	protected void loadAdditional(CompoundTag tag) {
		super.loadAdditional(tag);
		voidFiller = tag.getBooleanOr("VoidFiller", false);
		totalChunksMined = tag.getLongOr("TotalChunksMined", 0);
	}
}
