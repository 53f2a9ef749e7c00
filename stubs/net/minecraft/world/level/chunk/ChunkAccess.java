// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public class ChunkAccess {
	private BlockState[] states;
	private int minY;
	public ChunkAccess(int minY, int height) {
		this.minY = minY;
		this.states = new BlockState[height * 256];
	}
	public int getMinY() { return minY; }
	public int getMaxY() { return minY + states.length / 256 - 1; }
	private int index(BlockPos pos) { return (pos.getY() - minY) * 256 + (pos.getZ() & 15) * 16 + (pos.getX() & 15); }
	public BlockState getBlockState(BlockPos pos) { return states[index(pos)]; }
	public void setBlockState(BlockPos pos, BlockState state) { states[index(pos)] = state; }
}
