/*
 * Keeps the tunables as public fields of one static instance, which Gson maps to and from the
 * mod's JSON file in the config folder. load reads the file if it exists and otherwise takes the
 * defaults, then always saves. Because Gson builds the object through the no-argument constructor,
 * fields missing from the file keep their defaults and are written back. IO failures are rethrown
 * as UncheckedIOException.
 */
package online.cyvaria.dimensionalquarry.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import dev.architectury.platform.Platform;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;

public final class QuarryConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * load replaces this object rather than changing it, so callers fetch it through get each
	 * time.
	 */
	private static QuarryConfigManager config = new QuarryConfigManager();

	public double standardBlocksPerSecond = 20;
	public long standardEnergyCostPerTick = 2000;
	public double chunkPerSecond = 1;
	public long chunkEnergyCostPerTick = 50_000_000;
	/**
	 * Tier n uses entry n - 1; upgrade tiers must stay within these lengths.
	 */
	public double[] overclockSpeedMultipliers = {1.5, 2, 3, 4};
	public double[] overclockEnergyMultipliers = {1.5, 2.5, 4, 6};
	public double[] efficiencyEnergyMultipliers = {0.9, 0.8, 0.7, 0.5};
	public double[] fortuneEnergyMultipliers = {1.5, 2, 3};
	public double silkTouchEnergyMultiplier = 2;
	public double autoSmeltEnergyMultiplier = 1.5;
	/**
	 * Compared as strings against the quarry's target dimension.
	 */
	public List<String> dimensionBlacklist = new ArrayList<>();
	public List<String> dimensionWhitelist = new ArrayList<>();

	public static QuarryConfigManager get() { return config; }

	private static Path file() { return Platform.getConfigFolder().resolve(Dimensionalquarry.MOD_ID + ".json"); }

	public static void load() {
		try {
			config = Files.exists(file()) ? GSON.fromJson(Files.readString(file()), QuarryConfigManager.class) : new QuarryConfigManager();
		} catch (IOException e) { throw new UncheckedIOException(e); }
		save();
	}

	public static void save() {
		try {
			Files.createDirectories(file().getParent());
			Files.writeString(file(), GSON.toJson(config));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
