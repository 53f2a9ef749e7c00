// Stand-in for Minecraft: a registry of values by identifier.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class Registry<T> {
    private final Map<T, Identifier> keys = new HashMap<>();

    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        if (registry.keys.containsValue(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        registry.keys.put(value, id);
        return value;
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }
}
