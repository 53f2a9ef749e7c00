// Stand-in for Minecraft.
package net.minecraft.world;
import java.util.List;
import net.minecraft.world.item.ItemStack;
public interface Container {
	List<ItemStack> getItems();
	default int getContainerSize() { return getItems().size(); }
	default ItemStack getItem(int slot) { return getItems().get(slot); }
	default void setItem(int slot, ItemStack stack) { getItems().set(slot, stack); }
	/**
	 * Splits the stack in place with no setChanged call, unlike Minecraft's SimpleContainer.
	 */
	default ItemStack removeItem(int slot, int amount) { return getItem(slot).split(amount); }
}
