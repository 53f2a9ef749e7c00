// Stand-in for Minecraft.
package net.minecraft.tags;
import java.util.Map;
import net.minecraft.resources.Identifier;
public record TagKey<T>(Map<Object, Identifier> registry, Identifier location) {
	public static <T> TagKey<T> create(Map<Object, Identifier> registry, Identifier location) { return new TagKey<>(registry, location); }
}
