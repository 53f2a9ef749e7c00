// Stand-in for Minecraft: a player's inventory of 36 main slots, armour and the off hand at 40.
package net.minecraft.world.entity.player;
import net.minecraft.world.SimpleContainer;
public class Inventory extends SimpleContainer {
	public Inventory() { super(41); }
}
