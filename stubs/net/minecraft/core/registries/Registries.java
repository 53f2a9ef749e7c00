// Stand-in for Minecraft.
package net.minecraft.core.registries;
import java.util.*;
import net.minecraft.resources.Identifier;
public final class Registries {
	public static final Map<Object, Identifier> BLOCK = new HashMap<>(), ITEM = new HashMap<>(), BLOCK_ENTITY_TYPE = new HashMap<>(),
			MENU = new HashMap<>();
	/**
	 * Records the value against the id with no duplicate or frozen check, unlike Minecraft.
	 */
	public static <T> T register(Map<Object, Identifier> registry, Identifier id, T value) {
		registry.put(value, id);
		return value;
	}
}
