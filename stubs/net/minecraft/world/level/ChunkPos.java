// Stand-in for Minecraft: a chunk's position.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
}
