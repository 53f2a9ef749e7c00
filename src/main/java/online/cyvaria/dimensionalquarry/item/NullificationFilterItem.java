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

/**
 * Lists the items that the quarries beside its socket void.
 */
public class NullificationFilterItem extends Item {
    public NullificationFilterItem(Properties properties) {
        super(properties);
    }

    public static List<ItemStack> getFilter(ItemStack filter) {
        NonNullList<ItemStack> items = NonNullList.withSize(NullificationMenu.SLOTS, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(filter.getOrCreateTag(), items);
        return items;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack filter = player.getItemInHand(hand);
        MenuRegistry.openMenu(player, new MenuProvider() {
            @Override
            public Component getDisplayName() {
                return filter.getHoverName();
            }

            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player menuPlayer) {
                return new NullificationMenu(containerId, inventory, filter);
            }
        });
        return InteractionResult.SUCCESS;
    }
}
