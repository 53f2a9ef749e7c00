// Stand-in for Architectury API.
package dev.architectury.registry.menu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
public final class MenuRegistry {
	public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(MenuType.MenuSupplier<T> factory) {
		return new MenuType<>(factory);
	}
	public static void openExtendedMenu(Player player, ExtendedMenuProvider provider) {
		FriendlyByteBuf openData = new FriendlyByteBuf();
		provider.saveExtraData(openData);
		player.openMenu(provider, openData);
	}
	public static void openMenu(Player player, MenuProvider provider) {
		player.openMenu(provider, new FriendlyByteBuf());
	}
}
