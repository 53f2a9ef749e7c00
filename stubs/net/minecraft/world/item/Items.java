// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
public final class Items {
	public static final Item COBBLESTONE = item("cobblestone");
	public static final Item COAL = item("coal");
	public static final Item RAW_IRON = item("raw_iron");
	public static final Item IRON_INGOT = item("iron_ingot");
	public static final Item DIAMOND = item("diamond");
	public static final Item QUARTZ = item("quartz");
	private static Item item(String name) {
		return Registries.register(Registries.ITEM, Identifier.parse(name), new Item(new Item.Properties()));
	}
}
