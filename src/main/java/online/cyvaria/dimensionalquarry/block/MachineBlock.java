/*
 * Block that builds its block entity from a supplied type, ticks quarries only on the server, and
 * opens a menu on an empty-handed use. A quarry opens an extended menu whose open buffer carries
 * its position and target dimension. Any other block entity that provides a menu gets a plain
 * menu.
 */
package online.cyvaria.dimensionalquarry.block;

import java.util.function.Supplier;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

import online.cyvaria.dimensionalquarry.block.entity.DimensionalQuarryBlockEntity;

public class MachineBlock extends Block implements EntityBlock {
	private final Supplier<? extends BlockEntityType<?>> type;

	/**
	 * The supplier is only read when a block entity is created, so the type does not need to be
	 * resolved when the block itself is built.
	 */
	public MachineBlock(Supplier<? extends BlockEntityType<?>> type) { this.type = type; }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return type.get().create(pos, state); }

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// No ticker on the client, so quarries tick only on the server; block entities of other
		// types get a ticker that does nothing.
		return level.isClientSide() ? null : (tickLevel, pos, tickState, blockEntity) -> {
			if (blockEntity instanceof DimensionalQuarryBlockEntity quarry) { quarry.serverTick(); }
		};
	}

	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
		if (level.getBlockEntity(pos) instanceof DimensionalQuarryBlockEntity quarry) {
			// The writer sends the position and target dimension, which the menu's buffer
			// constructor reads back in the same order.
			MenuRegistry.openExtendedMenu(player, quarry, quarry::saveExtraData);
		} else if (level.getBlockEntity(pos) instanceof MenuProvider provider) {
			MenuRegistry.openMenu(player, provider);
		}
		// SUCCESS is returned even when the block entity opens no menu.
		return InteractionResult.SUCCESS;
	}
}
