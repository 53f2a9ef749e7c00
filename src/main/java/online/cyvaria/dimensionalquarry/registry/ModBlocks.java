/*
 * Declares the mod's blocks and items for deferred registration: four machine blocks, each given
 * the supplier of its block entity type from ModBlockEntities, a block item for each machine, and
 * the upgrade, blueprint and filter items. Nothing is built until a register runs. Block items and
 * block entity types read their block when they are built, so BLOCKS has to be registered before
 * ITEMS and before the register in ModBlockEntities.
 */
package online.cyvaria.dimensionalquarry.registry;

import java.util.function.Supplier;

import dev.architectury.registry.registries.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.MachineBlock;
import online.cyvaria.dimensionalquarry.item.UpgradeItem;
import online.cyvaria.dimensionalquarry.item.UpgradeItem.Family;

public final class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.BLOCK);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.ITEM);

	/**
	 * Reading ModBlockEntities here initializes that class first. Its block lookups are lambdas,
	 * so they don't read these fields while they are still null.
	 */
	public static final RegistrySupplier<Block>
			DIMENSIONAL_QUARRY = machine("dimensional_quarry", ModBlockEntities.DIMENSIONAL_QUARRY),
			DIMENSIONAL_CHUNK_QUARRY = machine("dimensional_chunk_quarry", ModBlockEntities.DIMENSIONAL_CHUNK_QUARRY),
			CREATIVE_DIMENSIONAL_QUARRY = machine("creative_dimensional_quarry", ModBlockEntities.CREATIVE_DIMENSIONAL_QUARRY),
			UPGRADE_SOCKET = machine("upgrade_socket", ModBlockEntities.UPGRADE_SOCKET);

	/**
	 * Tier 0 marks a family without tiers and leaves the tier suffix out of the name. The
	 * blueprint and the nullification filter are tier-0 UpgradeItems whose names don't fit
	 * upgrade()'s pattern, and the biome resonance filter is a plain Item.
	 */
	public static final RegistrySupplier<Item>
			DIMENSIONAL_QUARRY_ITEM = blockItem("dimensional_quarry", DIMENSIONAL_QUARRY),
			DIMENSIONAL_CHUNK_QUARRY_ITEM = blockItem("dimensional_chunk_quarry", DIMENSIONAL_CHUNK_QUARRY),
			CREATIVE_DIMENSIONAL_QUARRY_ITEM = blockItem("creative_dimensional_quarry", CREATIVE_DIMENSIONAL_QUARRY),
			UPGRADE_SOCKET_ITEM = blockItem("upgrade_socket", UPGRADE_SOCKET),
			OVERCLOCK_UPGRADE_TIER_1_ITEM = upgrade(Family.OVERCLOCK, 1),
			OVERCLOCK_UPGRADE_TIER_2_ITEM = upgrade(Family.OVERCLOCK, 2),
			OVERCLOCK_UPGRADE_TIER_3_ITEM = upgrade(Family.OVERCLOCK, 3),
			OVERCLOCK_UPGRADE_TIER_4_ITEM = upgrade(Family.OVERCLOCK, 4),
			EFFICIENCY_UPGRADE_TIER_1_ITEM = upgrade(Family.EFFICIENCY, 1),
			EFFICIENCY_UPGRADE_TIER_2_ITEM = upgrade(Family.EFFICIENCY, 2),
			EFFICIENCY_UPGRADE_TIER_3_ITEM = upgrade(Family.EFFICIENCY, 3),
			EFFICIENCY_UPGRADE_TIER_4_ITEM = upgrade(Family.EFFICIENCY, 4),
			FORTUNE_UPGRADE_TIER_1_ITEM = upgrade(Family.FORTUNE, 1),
			FORTUNE_UPGRADE_TIER_2_ITEM = upgrade(Family.FORTUNE, 2),
			FORTUNE_UPGRADE_TIER_3_ITEM = upgrade(Family.FORTUNE, 3),
			SILK_TOUCH_UPGRADE_ITEM = upgrade(Family.SILK_TOUCH, 0),
			AUTO_SMELT_UPGRADE_ITEM = upgrade(Family.AUTO_SMELT, 0),
			DIMENSION_BLUEPRINT = ITEMS.register("dimension_blueprint", () -> new UpgradeItem(new Item.Properties(), Family.BLUEPRINT, 0)),
			BIOME_RESONANCE_FILTER = ITEMS.register("biome_resonance_filter", () -> new Item(new Item.Properties())),
			NULLIFICATION_FILTER = ITEMS.register("nullification_filter", () -> new UpgradeItem(new Item.Properties(), Family.FILTER, 0));

	private static RegistrySupplier<Block> machine(String name, Supplier<? extends BlockEntityType<?>> type) {
		return BLOCKS.register(name, () -> new MachineBlock(type));
	}

	private static RegistrySupplier<Item> blockItem(String name, Supplier<Block> block) {
		// block.get() runs inside the factory, so the block must already be registered when ITEMS
		// runs this entry.
		return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
	}

	private static RegistrySupplier<Item> upgrade(Family family, int tier) {
		// Builds the registry name from family and tier. For example, OVERCLOCK with tier 2 gives
		// overclock_upgrade_tier_2, and SILK_TOUCH with tier 0 gives silk_touch_upgrade.
		String name = family.name().toLowerCase() + "_upgrade" + (tier > 0 ? "_tier_" + tier : "");
		return ITEMS.register(name, () -> new UpgradeItem(new Item.Properties(), family, tier));
	}
}
