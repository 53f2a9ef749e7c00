// Stand-in for the NeoForge loader: the side the game runs on, as the host sets it.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    public static Dist dist;
}
