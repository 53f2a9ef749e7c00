// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
/**
 * Null elements are accepted here, unlike Minecraft, which rejects them.
 */
public final class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> withSize(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}
}
