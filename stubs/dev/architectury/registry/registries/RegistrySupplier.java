// Stand-in for Architectury API: a registered value, there once its register has run.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public final class RegistrySupplier<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        return value;
    }
}
