// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public Item(Properties properties) { }
	public Item asItem() { return this; }
	/**
	 * Every item stacks to 64 here; Minecraft's limit varies by item.
	 */
	public int getDefaultMaxStackSize() { return 64; }
	public String getDescriptionId() {
		var id = Registries.ITEM.get(this);
		return (this instanceof BlockItem ? "block." : "item.") + id.namespace() + "." + id.path();
	}
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public String toString() { return String.valueOf(Registries.ITEM.get(this)); }
	public static class Properties { }
}
