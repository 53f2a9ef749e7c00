// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public final class CompoundTag {
	private Map<String, Object> values = new HashMap<>();
	/**
	 * A value stored under another type makes the cast throw ClassCastException; Minecraft's
	 * getters give the fallback instead.
	 */
	private <T> T get(String key, T fallback) {
		return (T) values.getOrDefault(key, fallback);
	}
	public void putLong(String key, long value) { values.put(key, value); }
	public long getLongOr(String key, long fallback) { return get(key, fallback); }
	public void putInt(String key, int value) { values.put(key, value); }
	public int getIntOr(String key, int fallback) { return get(key, fallback); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public boolean getBooleanOr(String key, boolean fallback) { return get(key, fallback); }
	public void putString(String key, String value) { values.put(key, value); }
	public String getStringOr(String key, String fallback) { return get(key, fallback); }
	public void putStack(String key, ItemStack stack) { values.put(key, stack); }
	public ItemStack getStack(String key) { return get(key, ItemStack.EMPTY); }
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}
}
