// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
public final class RecipeManager {
	private static final Map<Item, Item> SMELTING = Map.of(Items.COBBLESTONE, Blocks.STONE.asItem(), Items.RAW_IRON,
			Items.IRON_INGOT, Blocks.IRON_ORE.asItem(), Items.IRON_INGOT);
	public Optional<ItemStack> getSmeltingResult(ItemStack input) {
		return Optional.ofNullable(SMELTING.get(input.getItem())).map(ItemStack::new);
	}
}
