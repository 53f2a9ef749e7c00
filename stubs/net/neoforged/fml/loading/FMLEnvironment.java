// Stand-in for the NeoForge loader.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.Dist;
public final class FMLEnvironment { public static Dist dist; }
