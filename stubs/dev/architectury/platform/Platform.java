// Stand-in for Architectury API.
package dev.architectury.platform;
import java.nio.file.Path;
public final class Platform {
	/**
	 * Reads the game folder from a system property, unlike Architectury, which takes it from the
	 * mod loader.
	 */
	public static Path getConfigFolder() { return Path.of(System.getProperty("architectury.gameDir", "."), "config"); }
}
