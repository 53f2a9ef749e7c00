// Stand-in for Minecraft: a player's inventory: 36 main slots, armour, the off hand at 40.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public int selected;

    public Inventory() {
        super(41);
    }

    public Component getDisplayName() {
        return Component.literal("Inventory");
    }
}
