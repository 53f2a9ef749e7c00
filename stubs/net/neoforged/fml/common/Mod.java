// Stand-in for the NeoForge loader: marks a mod's entry point class.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
