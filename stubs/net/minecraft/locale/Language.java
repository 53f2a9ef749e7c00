// Stand-in for Minecraft.
package net.minecraft.locale;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;
public final class Language {
	private static final Map<String, Map<?, ?>> TABLES = new HashMap<>();
	public static synchronized String getOrDefault(String key) {
		Map<?, ?> table = TABLES.computeIfAbsent(key.split("\\.")[1], namespace -> {
			var in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
			return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		});
		return table.containsKey(key) ? (String) table.get(key) : key;
	}
}
