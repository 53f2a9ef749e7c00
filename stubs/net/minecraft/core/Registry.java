// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.Identifier;
public final class Registry<T> {
	private final Map<T, Identifier> keys = new HashMap<>();
	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		registry.keys.put(value, id);
		return value;
	}
	public Identifier getKey(T value) { return keys.get(value); }
}
