// Stand-in for Minecraft: a text style, reduced to its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style EMPTY = new Style(null);

    public boolean isEmpty() {
        return color == null;
    }
}
