// Stand-in for the NeoForge loader.
package net.neoforged.fml;
import java.util.*;
public class ModContainer {
	private Map<Class<?>, Object> extensions = new HashMap<>();
	public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> type) {
		return Optional.ofNullable(type.cast(extensions.get(type)));
	}
}
