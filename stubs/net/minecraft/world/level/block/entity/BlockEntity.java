// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BlockEntity {
	private BlockEntityType<?> type;
	protected BlockPos worldPosition;
	protected Level level;
	/**
	 * The state argument is dropped here, where Minecraft keeps it as the block entity's state.
	 */
	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
	}
	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public void setLevel(Level level) { this.level = level; }
	protected abstract void saveAdditional(CompoundTag tag);
	protected abstract void loadAdditional(CompoundTag tag);
	public final CompoundTag saveWithoutMetadata() {
		CompoundTag tag = new CompoundTag();
		saveAdditional(tag);
		return tag;
	}
	public final void loadWithComponents(CompoundTag tag) { loadAdditional(tag); }
}
