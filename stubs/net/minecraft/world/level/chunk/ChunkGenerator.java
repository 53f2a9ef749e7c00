// Stand-in for Minecraft: a dimension's terrain: plain layers, with ores placed from the seed.
package net.minecraft.world.level.chunk;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.IntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;

/** Layers give the block at each y; one block in a hundred may be an ore, each up to its highest y. */
public record ChunkGenerator(int minY, int height, IntFunction<Block> layers, List<Map.Entry<Block, Integer>> ores) {
    public ChunkAccess fillFromNoise(ChunkPos pos, long seed) {
        ChunkAccess chunk = new ChunkAccess(minY, height);
        Random random = new Random(seed ^ (pos.x() * 341873128712L + pos.z() * 132897987541L));
        for (int y = minY; y < minY + height; y++) {
            for (int i = 0; i < 256; i++) {
                Block block = layers.apply(y);
                if (!ores.isEmpty() && random.nextInt(100) == 0) {
                    Map.Entry<Block, Integer> ore = ores.get(random.nextInt(ores.size()));
                    block = y <= ore.getValue() ? ore.getKey() : block;
                }
                chunk.setBlockState(new BlockPos(pos.x() * 16 + i % 16, y, pos.z() * 16 + i / 16), block.defaultBlockState());
            }
        }
        return chunk;
    }
}
