// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
public record InvWrapper(Container container) implements IItemHandler {
	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = container.getItem(slot);
		boolean fits = existing.isEmpty() ? container.canPlaceItem(slot, stack) : ItemStack.isSameItemSameComponents(existing, stack);
		int moved = fits ? Math.min(stack.getCount(), stack.getMaxStackSize() - existing.getCount()) : 0;
		if (!simulate && moved > 0) { container.setItem(slot, stack.copyWithCount(existing.getCount() + moved)); }
		return stack.copyWithCount(stack.getCount() - moved);
	}
	@Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return simulate ? container.getItem(slot).copyWithCount(amount) : container.removeItem(slot, amount);
	}
}
