// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
public final class Capabilities {
	public static final class EnergyStorage {
		public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>();
	}
	public static final class ItemHandler {
		public static final BlockCapability<InvWrapper, Direction> BLOCK = new BlockCapability<>();
	}
	public static final class BlockCapability<T, C> {
		final Map<Object, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();
		public T getCapability(Level level, BlockPos pos, C context) {
			BlockEntity blockEntity = level.getBlockEntity(pos);
			// Only block-entity providers are looked up here, whereas NeoForge also consults
			// providers registered for plain blocks.
			return blockEntity == null || !providers.containsKey(blockEntity.getType()) ? null
					: providers.get(blockEntity.getType()).apply(blockEntity, context);
		}
	}
}
