// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.capabilities;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;
public class RegisterCapabilitiesEvent extends Event {
	public <T, C, B extends BlockEntity> void registerBlockEntity(Capabilities.BlockCapability<T, C> capability, BlockEntityType<B> type,
			BiFunction<? super B, C, T> provider) {
		// Overwrites any earlier provider, while NeoForge keeps each and uses the first non-null.
		capability.providers.put(type, (BiFunction<BlockEntity, C, T>) provider);
	}
}
