// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.Arrays;
import net.minecraft.locale.Language;
public record ComponentContents(String text, String key, Object[] args) {
	public String resolve() {
		if (key == null) { return text; }
		return String.format(Language.getOrDefault(key),
				Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
	}
}
