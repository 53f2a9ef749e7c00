// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import java.util.function.IntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
public record ChunkGenerator(int minY, int height, IntFunction<Block> layers, List<Map.Entry<Block, Integer>> ores) {
	public ChunkAccess fillFromNoise(int chunkX, int chunkZ, long seed) {
		ChunkAccess chunk = new ChunkAccess(minY, height);
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		for (int y = minY; y < minY + height; y++) {
			for (int i = 0; i < 256; i++) {
				Block block = layers.apply(y);
				if (!ores.isEmpty() && random.nextInt(100) == 0) {
					Map.Entry<Block, Integer> ore = ores.get(random.nextInt(ores.size()));
					block = y <= ore.getValue() ? ore.getKey() : block;
				}
				chunk.setBlockState(new BlockPos(chunkX * 16 + i % 16, y, chunkZ * 16 + i / 16), block.defaultBlockState());
			}
		}
		return chunk;
	}
}
