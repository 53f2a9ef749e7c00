// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> factory) {
	public T create(int containerId, Inventory inventory, FriendlyByteBuf openData) {
		return factory.create(containerId, inventory, openData);
	}
	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory, FriendlyByteBuf openData);
	}
}
