package online.cyvaria.dimensionalquarry.config;

import java.io.*;
import java.nio.file.*;

import com.google.gson.*;

import dev.architectury.platform.Platform;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;

/**
 * Keeps the config in dimensionalquarry.json in the config folder.
 */
public final class QuarryConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static QuarryConfig config = new QuarryConfig();

    private QuarryConfigManager() {
    }

    public static QuarryConfig get() {
        return config;
    }

    private static Path file() {
        return Platform.getConfigFolder().resolve(Dimensionalquarry.MOD_ID + ".json");
    }

    /** Reads the file; with none, the defaults are written to it. */
    public static void load() {
        try {
            if (Files.exists(file())) {
                config = GSON.fromJson(Files.readString(file()), QuarryConfig.class);
            } else {
                config = new QuarryConfig();
                save();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
