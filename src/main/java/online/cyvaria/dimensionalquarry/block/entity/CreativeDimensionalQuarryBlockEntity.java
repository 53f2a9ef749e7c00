/*
 * Quarry variant that reports itself as creative, which makes the base class charge zero energy
 * per tick; it keeps the standard fifteen storage slots and 10,000,000 FE capacity.
 */
package online.cyvaria.dimensionalquarry.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

public class CreativeDimensionalQuarryBlockEntity extends DimensionalQuarryBlockEntity {
	public CreativeDimensionalQuarryBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.CREATIVE_DIMENSIONAL_QUARRY.get(), pos, state, 10_000_000, STORAGE_SLOTS);
	}

	@Override
	public boolean isCreative() { return true; }
}
