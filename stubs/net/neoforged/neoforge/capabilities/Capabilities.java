// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
public final class Capabilities {
	public static final class EnergyStorage {
		public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>();
	}
	public static final class ItemHandler {
		public static final BlockCapability<InvWrapper, Direction> BLOCK = new BlockCapability<>();
	}
}
