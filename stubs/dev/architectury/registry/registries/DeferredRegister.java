// Stand-in for Architectury API.
package dev.architectury.registry.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
public record DeferredRegister<T>(String modId, Map<Object, Identifier> registry, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(String modId, Map<Object, Identifier> registry) {
		return new DeferredRegister<>(modId, registry, new ArrayList<>());
	}
	public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> factory) {
		RegistrySupplier<R> supplier = new RegistrySupplier<>();
		entries.add(() -> supplier.value = Registries.register(registry, Identifier.fromNamespaceAndPath(modId, name), factory.get()));
		return supplier;
	}
	/**
	 * Builds every entry at once, in order, rather than on the loader's registry event.
	 */
	public void register() { entries.forEach(Runnable::run); }
}
