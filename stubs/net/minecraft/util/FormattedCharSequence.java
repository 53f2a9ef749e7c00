// Stand-in for Minecraft: text laid out in display order.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();
}
