package online.cyvaria.dimensionalquarry.registry;

import java.util.function.Supplier;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.MachineBlock;
import online.cyvaria.dimensionalquarry.item.DimensionBlueprintItem;
import online.cyvaria.dimensionalquarry.item.NullificationFilterItem;
import online.cyvaria.dimensionalquarry.item.UpgradeItem;
import online.cyvaria.dimensionalquarry.item.UpgradeItem.Family;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.BLOCK);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.ITEM);

    public static final RegistrySupplier<Block> DIMENSIONAL_QUARRY = machine("dimensional_quarry", ModBlockEntities.DIMENSIONAL_QUARRY);
    public static final RegistrySupplier<Block> DIMENSIONAL_CHUNK_QUARRY =
            machine("dimensional_chunk_quarry", ModBlockEntities.DIMENSIONAL_CHUNK_QUARRY);
    public static final RegistrySupplier<Block> CREATIVE_DIMENSIONAL_QUARRY =
            machine("creative_dimensional_quarry", ModBlockEntities.CREATIVE_DIMENSIONAL_QUARRY);
    public static final RegistrySupplier<Block> UPGRADE_SOCKET = machine("upgrade_socket", ModBlockEntities.UPGRADE_SOCKET);

    public static final RegistrySupplier<Item> DIMENSIONAL_QUARRY_ITEM = blockItem("dimensional_quarry", DIMENSIONAL_QUARRY);
    public static final RegistrySupplier<Item> DIMENSIONAL_CHUNK_QUARRY_ITEM =
            blockItem("dimensional_chunk_quarry", DIMENSIONAL_CHUNK_QUARRY);
    public static final RegistrySupplier<Item> CREATIVE_DIMENSIONAL_QUARRY_ITEM =
            blockItem("creative_dimensional_quarry", CREATIVE_DIMENSIONAL_QUARRY);
    public static final RegistrySupplier<Item> UPGRADE_SOCKET_ITEM = blockItem("upgrade_socket", UPGRADE_SOCKET);
    public static final RegistrySupplier<Item> OVERCLOCK_UPGRADE_TIER_1_ITEM = upgrade(Family.OVERCLOCK, 1);
    public static final RegistrySupplier<Item> OVERCLOCK_UPGRADE_TIER_2_ITEM = upgrade(Family.OVERCLOCK, 2);
    public static final RegistrySupplier<Item> OVERCLOCK_UPGRADE_TIER_3_ITEM = upgrade(Family.OVERCLOCK, 3);
    public static final RegistrySupplier<Item> OVERCLOCK_UPGRADE_TIER_4_ITEM = upgrade(Family.OVERCLOCK, 4);
    public static final RegistrySupplier<Item> EFFICIENCY_UPGRADE_TIER_1_ITEM = upgrade(Family.EFFICIENCY, 1);
    public static final RegistrySupplier<Item> EFFICIENCY_UPGRADE_TIER_2_ITEM = upgrade(Family.EFFICIENCY, 2);
    public static final RegistrySupplier<Item> EFFICIENCY_UPGRADE_TIER_3_ITEM = upgrade(Family.EFFICIENCY, 3);
    public static final RegistrySupplier<Item> EFFICIENCY_UPGRADE_TIER_4_ITEM = upgrade(Family.EFFICIENCY, 4);
    public static final RegistrySupplier<Item> FORTUNE_UPGRADE_TIER_1_ITEM = upgrade(Family.FORTUNE, 1);
    public static final RegistrySupplier<Item> FORTUNE_UPGRADE_TIER_2_ITEM = upgrade(Family.FORTUNE, 2);
    public static final RegistrySupplier<Item> FORTUNE_UPGRADE_TIER_3_ITEM = upgrade(Family.FORTUNE, 3);
    public static final RegistrySupplier<Item> SILK_TOUCH_UPGRADE_ITEM = upgrade(Family.SILK_TOUCH, 0);
    public static final RegistrySupplier<Item> AUTO_SMELT_UPGRADE_ITEM = upgrade(Family.AUTO_SMELT, 0);
    public static final RegistrySupplier<Item> DIMENSION_BLUEPRINT =
            ITEMS.register("dimension_blueprint", () -> new DimensionBlueprintItem(new Item.Properties().stacksTo(1)));
    public static final RegistrySupplier<Item> BIOME_RESONANCE_FILTER =
            ITEMS.register("biome_resonance_filter", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> NULLIFICATION_FILTER =
            ITEMS.register("nullification_filter", () -> new NullificationFilterItem(new Item.Properties().stacksTo(1)));

    private ModBlocks() {
    }

    private static RegistrySupplier<Block> machine(String name, Supplier<? extends BlockEntityType<?>> type) {
        return BLOCKS.register(name, () -> new MachineBlock(type));
    }

    private static RegistrySupplier<Item> blockItem(String name, Supplier<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /** Names read "overclock_upgrade_tier_1"; silk touch and auto smelt have no tier in their names. */
    private static RegistrySupplier<Item> upgrade(Family family, int tier) {
        String name = family.name().toLowerCase() + "_upgrade" + (tier > 0 ? "_tier_" + tier : "");
        return ITEMS.register(name, () -> new UpgradeItem(new Item.Properties(), family, tier));
    }
}
