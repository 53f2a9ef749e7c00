// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.SimpleContainer;
public class Inventory extends SimpleContainer {
	public Inventory() { super(41); }
}
