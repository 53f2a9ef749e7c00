/*
 * Socket menu that lays the container's slots out in a 3 by 3 grid from x 62, y 17. On the client
 * it is built over an empty nine-slot placeholder, and the open buffer is ignored.
 */
package online.cyvaria.dimensionalquarry.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

import online.cyvaria.dimensionalquarry.block.entity.UpgradeSocketBlockEntity;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

public class UpgradeSocketMenu extends AbstractContainerMenu {
	public UpgradeSocketMenu(int containerId, Inventory inventory, FriendlyByteBuf openData) {
		this(containerId, inventory, new SimpleContainer(UpgradeSocketBlockEntity.SLOTS));
	}

	public UpgradeSocketMenu(int containerId, Inventory inventory, Container socket) {
		super(ModMenus.UPGRADE_SOCKET.get(), containerId);
		for (int slot = 0; slot < socket.getContainerSize(); slot++) {
			// Slot 4 lands at column 1, row 1: x 80, y 35.
			addSlot(new Slot(socket, slot, 62 + slot % 3 * 18, 17 + slot / 3 * 18));
		}
	}
}
