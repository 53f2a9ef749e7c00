// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
public abstract class Screen {
	protected Component title;
	private List<Button> buttons = new ArrayList<>();
	protected Minecraft minecraft;
	protected Object font;
	protected int width, height;
	protected Screen(Component title) { this.title = title; }
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		buttons.clear();
		init();
	}
	protected void init() { }
	protected Button addRenderableWidget(Button button) {
		buttons.add(button);
		return button;
	}
	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
		buttons.forEach(button -> button.extractRenderState(extractor));
	}
	/**
	 * Presses the first button under the pointer whatever mouse button was used, unlike Minecraft,
	 * which checks which button was pressed.
	 */
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		for (Button button : buttons) {
			if (button.isMouseOver(event.x(), event.y())) {
				button.onPress();
				return true;
			}
		}
		return false;
	}
}
