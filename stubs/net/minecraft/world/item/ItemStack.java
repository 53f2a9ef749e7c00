// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private Item item;
	private CompoundTag tag;
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}
	public Item getItem() { return item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }
	public ItemStack split(int amount) {
		ItemStack taken = copyWithCount(Math.min(amount, getCount()));
		count -= taken.getCount();
		return taken;
	}
	public ItemStack copyWithCount(int amount) {
		ItemStack copy = new ItemStack(isEmpty() ? null : item, amount);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}
	public ItemStack copy() { return copyWithCount(count); }
	public CompoundTag getOrCreateTag() { return tag == null ? tag = new CompoundTag() : tag; }
	public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
	/**
	 * Tags are compared by reference, so equal copies count as different; Minecraft compares
	 * components by value.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.tag == b.tag; }
	public String toString() { return getCount() + " " + item; }
}
