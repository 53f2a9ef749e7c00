/*
 * Client screen for the filter menu, drawn at 176 by 166; it adds nothing to the default container
 * screen behaviour.
 */
package online.cyvaria.dimensionalquarry.client.screen;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import online.cyvaria.dimensionalquarry.menu.NullificationMenu;

public class NullificationScreen extends AbstractContainerScreen<NullificationMenu> {
	public NullificationScreen(NullificationMenu menu, Inventory playerInventory, Component title) {
		super(menu, playerInventory, title, 176, 166);
	}
}
