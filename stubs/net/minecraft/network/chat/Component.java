// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.util.FormattedCharSequence;
public interface Component extends FormattedText {
	Component EMPTY = literal("");
	Style getStyle();
	ComponentContents getContents();
	List<Component> getSiblings();
	static MutableComponent literal(String text) { return new MutableComponent(new ComponentContents(text, null, null)); }
	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(new ComponentContents(null, key, args));
	}
	default FormattedCharSequence getVisualOrderText() { return this::getString; }
	default String getString(int maxLength) { return getString().substring(0, Math.min(maxLength, getString().length())); }
	default <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style style) {
		Style own = getStyle().isEmpty() ? style : getStyle();
		Optional<T> result = consumer.accept(own, getContents().resolve());
		for (Component sibling : getSiblings()) { result = result.or(() -> sibling.visit(consumer, own)); }
		return result;
	}
	default <T> Optional<T> visit(ContentConsumer<T> consumer) {
		return visit((style, text) -> consumer.accept(text), Style.EMPTY);
	}
	default List<Component> toFlatList() { return toFlatList(Style.EMPTY); }
	/**
	 * Siblings stay nested inside the one returned copy; Minecraft's toFlatList returns one
	 * component per styled part.
	 */
	default List<Component> toFlatList(Style style) { return List.of(copy().setStyle(getStyle().isEmpty() ? style : getStyle())); }
	default boolean contains(Component other) { return equals(other) || getSiblings().contains(other); }
	default MutableComponent copy() {
		MutableComponent copy = plainCopy().setStyle(getStyle());
		getSiblings().forEach(copy::append);
		return copy;
	}
	default MutableComponent plainCopy() { return new MutableComponent(getContents()); }
}
