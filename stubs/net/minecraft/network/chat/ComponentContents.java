// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;
public record ComponentContents(String text, String key, Object[] args) {
	private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
	public String resolve() {
		if (key == null) {
			return text;
		}
		// Only the key's second dot-separated part names the language file searched; Minecraft
		// uses one merged table.
		Map<?, ?> language = LANGUAGES.computeIfAbsent(key.split("\\.")[1], namespace -> {
			var in = ComponentContents.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
			return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
		});
		Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
		return String.format((String) Objects.requireNonNullElse(language.get(key), key), values);
	}
}
