package online.cyvaria.dimensionalquarry.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/**
 * Records the dimension it is used in; in a socket it makes that the quarries' target dimension.
 */
public class DimensionBlueprintItem extends Item {
    public DimensionBlueprintItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        player.getItemInHand(hand).getOrCreateTag().putString("Dimension", level.dimension().location().toString());
        return InteractionResult.SUCCESS;
    }

    /** The dimension id a blueprint recorded, or null. */
    public static String getDimension(ItemStack stack) {
        return stack.getItem() instanceof DimensionBlueprintItem ? stack.getOrCreateTag().getStringOr("Dimension", null) : null;
    }
}
