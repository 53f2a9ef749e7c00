// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.Optional;
public interface FormattedText {
	<T> Optional<T> visit(StyledContentConsumer<T> consumer, Style style);
	<T> Optional<T> visit(ContentConsumer<T> consumer);
	default String getString() {
		StringBuilder text = new StringBuilder();
		visit(part -> {
			text.append(part);
			return Optional.empty();
		});
		return text.toString();
	}
	interface StyledContentConsumer<T> { Optional<T> accept(Style style, String text); }
	interface ContentConsumer<T> { Optional<T> accept(String text); }
}
