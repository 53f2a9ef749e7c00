// Stand-in for the NeoForge loader: answers from the provider registered for the block entity's type.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
public final class BlockCapability<T, C> {
	final Map<Object, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();
	public T getCapability(Level level, BlockPos pos, C context) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		return blockEntity == null || !providers.containsKey(blockEntity.getType()) ? null
				: providers.get(blockEntity.getType()).apply(blockEntity, context);
	}
}
