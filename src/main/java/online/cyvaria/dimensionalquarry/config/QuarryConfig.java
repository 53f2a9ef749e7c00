package online.cyvaria.dimensionalquarry.config;

import java.util.*;

/**
 * The config file's fields and their defaults. Machines and JEI pages read them when they run, so a
 * saved change takes effect at once. The arrays hold one value per upgrade tier.
 */
public class QuarryConfig {
    public double standardBlocksPerSecond = 20;
    public long standardEnergyCostPerTick = 2000;
    public double chunkPerSecond = 1;
    // A tenth of this is the chunk quarry's soft cap of 5,000,000 FE.
    public long chunkEnergyCostPerTick = 50_000_000;
    public double[] overclockSpeedMultipliers = {1.5, 2, 3, 4};
    public double[] overclockEnergyMultipliers = {1.5, 2.5, 4, 6};
    public double[] efficiencyEnergyMultipliers = {0.9, 0.8, 0.7, 0.5};
    public double[] fortuneEnergyMultipliers = {1.5, 2, 3};
    public double silkTouchEnergyMultiplier = 2;
    public double autoSmeltEnergyMultiplier = 1.5;
    public List<String> dimensionBlacklist = new ArrayList<>();
    public List<String> dimensionWhitelist = new ArrayList<>();
}
