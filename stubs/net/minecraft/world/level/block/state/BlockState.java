// Stand-in for Minecraft: a block's state (one a block here).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block getBlock) {
    public boolean isAir() {
        return getBlock == Blocks.AIR;
    }

    public boolean is(Block block) {
        return getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.equals(getBlock.tag);
    }
}
