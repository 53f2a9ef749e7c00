// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.Event;
public class RegisterMenuScreensEvent extends Event {
	private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
	public <M extends AbstractContainerMenu> void register(MenuType<?> type, ScreenConstructor<M> constructor) {
		SCREENS.put(type, constructor);
	}
	public static <M extends AbstractContainerMenu> void open(M menu, Inventory inventory, Component title) {
		// An unregistered menu type throws here on a null constructor, while Minecraft's
		// MenuScreens only logs a warning.
		Minecraft.getInstance().setScreen(((ScreenConstructor<M>) SCREENS.get(menu.getType())).create(menu, inventory, title));
	}
	public interface ScreenConstructor<M extends AbstractContainerMenu> {
		Screen create(M menu, Inventory inventory, Component title);
	}
}
