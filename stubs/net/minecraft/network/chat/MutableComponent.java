// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.ChatFormatting;
public final class MutableComponent implements Component {
	private ComponentContents contents;
	private List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	MutableComponent(ComponentContents contents) { this.contents = contents; }
	public Style getStyle() { return style; }
	public ComponentContents getContents() { return contents; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}
	/**
	 * This replaces the whole style; Minecraft's withStyle merges the formatting into the existing
	 * style.
	 */
	public MutableComponent withStyle(ChatFormatting formatting) { return setStyle(new Style(formatting)); }
	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}
}
