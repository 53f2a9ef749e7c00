// Stand-in for Minecraft.
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public record Style(ChatFormatting color) {
	public static final Style EMPTY = new Style(null);
	public boolean isEmpty() { return color == null; }
}
