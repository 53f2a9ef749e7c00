package online.cyvaria.dimensionalquarry.item;

import net.minecraft.world.item.Item;

/**
 * An upgrade for the quarries, read from an Upgrade Socket beside them.
 */
public class UpgradeItem extends Item {
    public enum Family {
        OVERCLOCK, EFFICIENCY, FORTUNE, SILK_TOUCH, AUTO_SMELT
    }

    public final Family family;
    public final int tier;

    public UpgradeItem(Properties properties, Family family, int tier) {
        super(properties);
        this.family = family;
        this.tier = tier;
    }
}
