// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public record ChunkAccess(int getMinY, BlockState[] states) {
	public int getMaxY() { return getMinY + states.length / 256 - 1; }
	public BlockState getBlockState(BlockPos pos) { return states[(pos.getY() - getMinY) * 256 + (pos.getZ() & 15) * 16 + (pos.getX() & 15)]; }
}
