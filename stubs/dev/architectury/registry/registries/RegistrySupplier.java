// Stand-in for Architectury API.
package dev.architectury.registry.registries;
import java.util.function.Supplier;
public final class RegistrySupplier<T> implements Supplier<T> {
	T value;
	/**
	 * Returns only the stored field, where Architectury looks the entry up in its registry.
	 */
	public T get() { return value; }
}
