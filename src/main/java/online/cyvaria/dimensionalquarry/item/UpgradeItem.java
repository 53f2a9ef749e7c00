/*
 * One item class serves every upgrade, told apart by family and tier, which quarries read from
 * socket contents. Using a blueprint stores the current dimension in its tag, and using a filter
 * opens a filter menu bound to the held stack. Other families do nothing on use. getFilter reads
 * the filter's item list back from the stack's tag.
 */
package online.cyvaria.dimensionalquarry.item;

import java.util.List;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import online.cyvaria.dimensionalquarry.menu.NullificationMenu;

public class UpgradeItem extends Item {
	public enum Family {
		OVERCLOCK, EFFICIENCY, FORTUNE, SILK_TOUCH, AUTO_SMELT, BLUEPRINT, FILTER
	}

	public final Family family;
	public final int tier;

	public UpgradeItem(Properties properties, Family family, int tier) {
		super(properties);
		this.family = family;
		this.tier = tier;
	}

	public static List<ItemStack> getFilter(ItemStack filter) {
		// Always returns SLOTS entries, empty ones included.
		NonNullList<ItemStack> items = NonNullList.withSize(NullificationMenu.SLOTS, ItemStack.EMPTY);
		ContainerHelper.loadAllItems(filter.getOrCreateTag(), items);
		return items;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (family == Family.BLUEPRINT) {
			// Overwrites any earlier dimension on each use.
			stack.getOrCreateTag().putString("Dimension", level.dimension().toString());
		} else if (family == Family.FILTER) {
			MenuRegistry.openMenu(player, new MenuProvider() {
				@Override
				public Component getDisplayName() { return stack.getHoverName(); }

				@Override
				public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player menuPlayer) {
					// The menu is given the held stack itself, so its tag edits land on that item.
					return new NullificationMenu(containerId, inventory, stack);
				}
			});
		}
		return InteractionResult.SUCCESS;
	}
}
