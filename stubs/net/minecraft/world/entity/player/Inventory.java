// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
public class Inventory extends SimpleContainer {
	public Inventory() { super(41); }
	public Component getDisplayName() { return Component.literal("Inventory"); }
}
