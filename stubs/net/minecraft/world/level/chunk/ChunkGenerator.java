// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import java.util.function.IntFunction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public record ChunkGenerator(int minY, int height, IntFunction<Block> layers, List<Map.Entry<Block, Integer>> ores) {
	public ChunkAccess fillFromNoise(int chunkX, int chunkZ, long seed) {
		BlockState[] states = new BlockState[height * 256];
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		for (int i = 0; i < states.length; i++) {
			Block block = layers.apply(minY + i / 256);
			if (!ores.isEmpty() && random.nextInt(100) == 0) {
				Map.Entry<Block, Integer> ore = ores.get(random.nextInt(ores.size()));
				block = minY + i / 256 <= ore.getValue() ? ore.getKey() : block;
			}
			states[i] = block.defaultBlockState();
		}
		return new ChunkAccess(minY, states);
	}
}
