// Stand-in for JEI.
package mezz.jei.api.constants;
import net.minecraft.world.item.ItemStack;
/**
 * A plain class here, not a JEI ingredient type.
 */
public final class VanillaTypes { public static final Class<ItemStack> ITEM_STACK = ItemStack.class; }
