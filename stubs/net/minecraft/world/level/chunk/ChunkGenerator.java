// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import java.util.function.IntFunction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public record ChunkGenerator(int minY, int height, IntFunction<Block> layers, List<Block> ores, int oreCeiling) {
	public ChunkAccess fillFromNoise(int chunkX, int chunkZ, long seed) {
		BlockState[] states = new BlockState[height * 256];
		// Unlike Minecraft's noise-driven generation, this stub draws each block from a Random
		// seeded per chunk.
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		for (int i = 0; i < states.length; i++) {
			int y = minY + i / 256;
			states[i] = (y <= oreCeiling && random.nextInt(100) == 0 ? ores.get(random.nextInt(ores.size())) : layers.apply(y)).defaultBlockState();
		}
		return new ChunkAccess(minY, states);
	}
}
