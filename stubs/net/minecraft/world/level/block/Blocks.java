// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
public final class Blocks {
	private static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, Identifier.parse("c:ores"));
	public static final Block AIR = block("air", null, null);
	public static final Block STONE = block("stone", () -> Items.COBBLESTONE, null);
	public static final Block COAL_ORE = block("coal_ore", () -> Items.COAL, ORES);
	public static final Block IRON_ORE = block("iron_ore", () -> Items.RAW_IRON, ORES);
	public static final Block DIAMOND_ORE = block("diamond_ore", () -> Items.DIAMOND, ORES);
	public static final Block NETHERRACK = block("netherrack", null, null);
	public static final Block NETHER_QUARTZ_ORE = block("nether_quartz_ore", () -> Items.QUARTZ, ORES);
	/**
	 * Each block gets at most one fixed tag here; Minecraft loads tag membership from data packs.
	 */
	private static Block block(String name, Supplier<ItemLike> drop, TagKey<Block> tag) {
		Block block = Registries.register(Registries.BLOCK, Identifier.parse(name), new Block(drop, tag));
		Registries.register(Registries.ITEM, Identifier.parse(name), new BlockItem(block, new Item.Properties()));
		return block;
	}
}
