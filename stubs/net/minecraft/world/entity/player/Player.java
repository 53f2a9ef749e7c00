// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
public class Player {
	private Level level;
	private Inventory inventory = new Inventory();
	private int containerCounter;
	public AbstractContainerMenu containerMenu;
	public Component overlayMessage;
	public Player(Level level) { this.level = level; }
	public Level level() { return level; }
	public Inventory getInventory() { return inventory; }
	// The main hand holds the first slot, the off hand slot 40.
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand.ordinal() * 40); }
	public void sendOverlayMessage(Component message) { overlayMessage = message; }
	/**
	 * The client menu and screen are built synchronously here; in Minecraft the server sends an
	 * open packet and the client builds them.
	 */
	public void openMenu(MenuProvider provider, FriendlyByteBuf openData) {
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		containerMenu.remote = containerMenu.getType().create(containerCounter, inventory, openData);
		containerMenu.broadcastChanges();
		RegisterMenuScreensEvent.open(containerMenu.remote, inventory, provider.getDisplayName());
	}
}
