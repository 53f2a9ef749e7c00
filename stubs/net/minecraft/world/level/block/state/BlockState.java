// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock) {
	public boolean isAir() { return getBlock == Blocks.AIR; }
	/**
	 * Only the single tag stored on the block matches here, unlike Minecraft.
	 */
	public boolean is(TagKey<Block> tag) { return tag.equals(getBlock.tag); }
}
