// Stand-in for Minecraft.
package net.minecraft.network;
import java.util.*;
import net.minecraft.core.BlockPos;
public class FriendlyByteBuf {
	/**
	 * Holds the written objects in order rather than bytes, so each read must match the order and
	 * type of the writes.
	 */
	private Queue<Object> values = new ArrayDeque<>();
	public void writeBoolean(boolean value) { values.add(value); }
	public boolean readBoolean() { return (Boolean) values.remove(); }
	public void writeUtf(String value) { values.add(value); }
	public String readUtf() { return (String) values.remove(); }
	public void writeBlockPos(BlockPos pos) { values.add(pos); }
	public BlockPos readBlockPos() { return (BlockPos) values.remove(); }
}
