// Stand-in for Minecraft: int values that a menu keeps in step from server to client.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
