// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
	public List<Slot> slots = new ArrayList<>();
	private List<ContainerData> dataSlots = new ArrayList<>();
	private MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	public AbstractContainerMenu remote;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}
	protected void addDataSlots(ContainerData data) { dataSlots.add(data); }
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack carried) { this.carried = carried; }
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) { remote.slots.get(i).set(slots.get(i).getItem().copy()); }
		for (int i = 0; i < dataSlots.size(); i++) {
			for (int j = 0; j < dataSlots.get(i).getCount(); j++) { remote.dataSlots.get(i).set(j, dataSlots.get(i).get(j)); }
		}
	}
	/**
	 * The button is ignored and the carried and slot stacks just swap; Minecraft merges, splits or
	 * places stacks by button and click type.
	 */
	public void clicked(int slotId, int button, Player player) {
		ItemStack inSlot = slots.get(slotId).getItem();
		slots.get(slotId).set(carried);
		carried = inSlot;
	}
}
