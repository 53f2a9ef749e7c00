/*
 * The slots read a list loaded from the filter stack's tag, and every click writes the full list
 * straight back, so the tag always matches what is shown.
 */
package online.cyvaria.dimensionalquarry.menu;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

import online.cyvaria.dimensionalquarry.item.UpgradeItem;
import online.cyvaria.dimensionalquarry.registry.*;

/** Ghost slots: a click puts a copy of the carried item in, or clears the slot; the filter item keeps the list. */
public class NullificationMenu extends AbstractContainerMenu {
	public static final int SLOTS = 9;
	private final ItemStack filter;
	private final List<ItemStack> items;

	public NullificationMenu(int containerId, Inventory inventory, FriendlyByteBuf openData) {
		// The client builds a fresh filter stack of its own, so its slots start from that stack's
		// tag, not the held item's.
		this(containerId, inventory, new ItemStack(ModBlocks.NULLIFICATION_FILTER.get()));
	}

	public NullificationMenu(int containerId, Inventory inventory, ItemStack filter) {
		super(ModMenus.NULLIFICATION.get(), containerId);
		this.filter = filter;
		items = UpgradeItem.getFilter(filter);
		for (int slot = 0; slot < SLOTS; slot++) {
			addSlot(new Slot(() -> items, slot, 8 + slot * 18, 20));
		}
	}

	@Override
	public void clicked(int slotId, int button, Player player) {
		// A one-count copy of an empty carried stack is empty, which clears the slot; the carried
		// stack itself is not consumed.
		items.set(slotId, getCarried().copyWithCount(1));
		ContainerHelper.saveAllItems(filter.getOrCreateTag(), items);
	}
}
