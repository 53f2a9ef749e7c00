// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public KeyboardHandler keyboardHandler = new KeyboardHandler();
	public Player player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		// The size is fixed at 427 by 240, unlike Minecraft, which uses the window's scaled size.
		screen.init(this, 427, 240);
	}
	public static final class KeyboardHandler {
		public String clipboard = "";
		public void setClipboard(String text) { clipboard = text; }
	}
}
