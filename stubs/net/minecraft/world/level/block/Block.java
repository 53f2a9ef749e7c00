// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class Block implements ItemLike {
	private BlockState defaultState = new BlockState(this);
	private Supplier<ItemLike> drop;
	public TagKey<Block> tag;
	public Block() { this(null, null); }
	Block(Supplier<ItemLike> drop, TagKey<Block> tag) {
		this.drop = drop;
		this.tag = tag;
	}
	public BlockState defaultBlockState() { return defaultState; }
	public Item asItem() { return BlockItem.BY_BLOCK.get(this); }
	/**
	 * This always gives one stack of the drop or of the block itself; Minecraft rolls the block's
	 * loot table.
	 */
	public static List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
		Block block = state.getBlock();
		return List.of(new ItemStack(block.drop == null ? block : block.drop.get()));
	}
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
		return InteractionResult.PASS;
	}
}
