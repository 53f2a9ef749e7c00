// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
public class Button {
	private final Consumer<Button> onPress;
	private final int[] bounds = new int[4];
	private Component message;
	private Button(Component message, Consumer<Button> onPress) {
		this.message = message;
		this.onPress = onPress;
	}
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	public Button bounds(int x, int y, int width, int height) {
		System.arraycopy(new int[] {x, y, width, height}, 0, bounds, 0, 4);
		return this;
	}
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
	public boolean isMouseOver(double x, double y) {
		return x >= bounds[0] && x < bounds[0] + bounds[2] && y >= bounds[1] && y < bounds[1] + bounds[3];
	}
	public void onPress() { onPress.accept(this); }
	public void extractRenderState(GuiGraphicsExtractor extractor) {
		extractor.text(null, message, bounds[0] + 4, bounds[1] + 5, 0xFFFFFFFF, true);
	}
}
