// Stand-in for the NeoForge loader: makes a capability for an object and a side.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
