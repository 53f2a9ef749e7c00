// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
public class Button {
	private Consumer<Button> onPress;
	private Component message;
	private int x, y, width, height;
	private Button(Component message, Consumer<Button> onPress) {
		this.message = message;
		this.onPress = onPress;
	}
	/**
	 * The builder and the button are one object here, unlike Minecraft's Button.Builder.
	 */
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	public Button bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}
	public Button build() { return this; }
	public void setMessage(Component message) { this.message = message; }
	public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height; }
	public void onPress() { onPress.accept(this); }
	/**
	 * Only the label is recorded, not the button's background.
	 */
	public void extractRenderState(GuiGraphicsExtractor extractor) { extractor.text(null, message, x + 4, y + 5, -1, true); }
}
