// Stand-in for Minecraft.
package net.minecraft.world;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
public final class ContainerHelper {
	/**
	 * Saves every slot, including empty ones, where Minecraft saves only non-empty stacks.
	 */
	public static void saveAllItems(CompoundTag tag, List<ItemStack> items) {
		for (int slot = 0; slot < items.size(); slot++) { tag.putStack("Item" + slot, items.get(slot).copy()); }
	}
	public static void loadAllItems(CompoundTag tag, List<ItemStack> items) {
		for (int slot = 0; slot < items.size(); slot++) { items.set(slot, tag.getStack("Item" + slot).copy()); }
	}
}
