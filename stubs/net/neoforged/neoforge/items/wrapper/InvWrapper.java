// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public record InvWrapper(Container container) {
	// Returns what is left over.
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = container.getItem(slot);
		boolean fits = existing.isEmpty() || ItemStack.isSameItemSameComponents(existing, stack);
		int moved = fits ? Math.min(stack.getCount(), stack.getMaxStackSize() - existing.getCount()) : 0;
		if (!simulate && moved > 0) {
			container.setItem(slot, stack.copyWithCount(existing.getCount() + moved));
		}
		return stack.copyWithCount(stack.getCount() - moved);
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		// Removes items even when simulate is true, unlike NeoForge, which leaves the container
		// untouched then.
		return container.removeItem(slot, amount);
	}
}
