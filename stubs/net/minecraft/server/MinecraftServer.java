// Stand-in for Minecraft: the server, with an overworld and a nether whose generators lay plain terrain and ores.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
public class MinecraftServer {
	private final Map<Identifier, Level> levels = Map.of(
			Level.OVERWORLD, new Level(this, Level.OVERWORLD, new ChunkGenerator(-64, 128, y -> y < 0 ? Blocks.DEEPSLATE : y < 60 ? Blocks.STONE : Blocks.AIR,
					List.of(Map.entry(Blocks.COAL_ORE, 50), Map.entry(Blocks.IRON_ORE, 40), Map.entry(Blocks.DIAMOND_ORE, -40)))),
			Level.NETHER, new Level(this, Level.NETHER, new ChunkGenerator(0, 128, y -> y < 100 ? Blocks.NETHERRACK : Blocks.AIR,
					List.of(Map.entry(Blocks.NETHER_QUARTZ_ORE, 90)))));
	public Level getLevel(Identifier dimension) { return levels.get(dimension); }
}
