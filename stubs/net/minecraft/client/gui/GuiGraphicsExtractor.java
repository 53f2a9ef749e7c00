// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
public class GuiGraphicsExtractor {
	public List<String> drawn = new ArrayList<>();
	public List<Component> tooltip = List.of();
	public int offsetX, offsetY;
	/**
	 * Unlike Minecraft, nothing is rendered: each call only records a text line with its offset
	 * position, and a tooltip call replaces the previous one.
	 */
	private void draw(String what, int x, int y, Object details) { drawn.add(what + " at " + (x + offsetX) + "," + (y + offsetY) + ": " + details); }
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		draw("blit", x, y, texture + " " + width + "x" + height);
	}
	public void fill(int x1, int y1, int x2, int y2, int color) { draw("fill", x1, y1, (x2 - x1) + "x" + (y2 - y1)); }
	public void outline(int x, int y, int width, int height, int color) { draw("outline", x, y, width + "x" + height); }
	public void text(Object font, String text, int x, int y, int color, boolean shadow) { draw("text", x, y, text); }
	public void text(Object font, Component text, int x, int y, int color, boolean shadow) { draw("text", x, y, text.getString()); }
	public void setTooltipForNextFrame(Object font, Component text, int x, int y) { tooltip = List.of(text); }
	public void setComponentTooltipForNextFrame(Object font, List<Component> lines, int x, int y) { tooltip = lines; }
}
