// Stand-in for Architectury API.
package dev.architectury.registry.menu;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
public final class MenuRegistry {
	public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(MenuType.MenuSupplier<T> factory) { return new MenuType<>(factory); }
	public static void openExtendedMenu(Player player, MenuProvider provider, Consumer<FriendlyByteBuf> openData) {
		// Data reaches the player through an in-memory buffer, not through a packet to the client
		// as in Architectury.
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		openData.accept(buffer);
		player.openMenu(provider, buffer);
	}
	public static void openMenu(Player player, MenuProvider provider) { openExtendedMenu(player, provider, buffer -> { }); }
}
