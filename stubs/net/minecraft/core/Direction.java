// Stand-in for Minecraft: the six block faces, in axis pairs.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
