// Stand-in for the NeoForge loader.
package net.neoforged.fml;
import java.util.*;
public final class ModList {
	private static final ModList INSTANCE = new ModList();
	/**
	 * Filled by hand, unlike NeoForge's discovered mods.
	 */
	public Set<String> loaded = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
