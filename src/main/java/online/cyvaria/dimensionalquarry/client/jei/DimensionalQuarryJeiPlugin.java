/*
 * Registers JEI information pages for the quarry blocks, upgrades, socket, blueprint and filters.
 * registerRecipes collects one IJeiIngredientInfoRecipe per item in a local list and hands them
 * all to JEI in a single addRecipes call under the INFORMATION type. Texts that show configured
 * numbers are DynamicTranslatableComponent instances. Their suppliers call
 * QuarryConfigManager.get() each time the text is resolved, not once at registration. Fixed texts
 * are plain translatable components. registerTierInfo builds the key
 * "jei.dimensionalquarry.<type>.tier", so each tier of one upgrade type shares a translation and
 * differs only in its arguments.
 */
package online.cyvaria.dimensionalquarry.client.jei;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.vanilla.IJeiIngredientInfoRecipe;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.registry.ModBlocks;

@JeiPlugin
public final class DimensionalQuarryJeiPlugin implements IModPlugin {
    @Override
    public Identifier getPluginUid() {
        // Identifies this plugin to JEI under the mod's own namespace.
        return Identifier.fromNamespaceAndPath("dimensionalquarry", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Every addIngredientInfo call below appends to this list. Nothing reaches JEI until the
        // addRecipes call at the end of the method.
        List<IJeiIngredientInfoRecipe> recipes = new ArrayList<>();

        addIngredientInfo(registration, recipes, ModBlocks.DIMENSIONAL_QUARRY_ITEM.get(),
                DynamicTranslatableComponent.create("jei.dimensionalquarry.quarry", () -> {
                    // Runs whenever the description is resolved. It supplies the standard quarry
                    // speed and the per-tick energy cost, both already formatted as strings.
                    var config = QuarryConfigManager.get();
                    return new Object[] {
                            DynamicTranslatableComponent.formatMultiplier(config.standardBlocksPerSecond),
                            DynamicTranslatableComponent.formatEnergy(config.standardEnergyCostPerTick)
                    };
                }));

        addIngredientInfo(registration, recipes, ModBlocks.DIMENSIONAL_CHUNK_QUARRY_ITEM.get(),
                DynamicTranslatableComponent.create("jei.dimensionalquarry.chunk_quarry", () -> {
                    var config = QuarryConfigManager.get();
                    // The third argument is one tenth of the chunk energy cost, with a floor of
                    // 5,000,000. Integer division drops the remainder. For example, a cost of
                    // 100,000,000 gives 10,000,000, shown as "10M". A cost of 20,000,000 gives
                    // 2,000,000, which is below the floor, so 5,000,000 ("5M") is used instead.
                    long softCap = Math.max(5_000_000L, config.chunkEnergyCostPerTick / 10L);
                    return new Object[] {
                            DynamicTranslatableComponent.formatMultiplier(config.chunkPerSecond),
                            DynamicTranslatableComponent.formatEnergy(config.chunkEnergyCostPerTick),
                            DynamicTranslatableComponent.formatEnergy(softCap)
                    };
                }));

        addIngredientInfo(registration, recipes, ModBlocks.CREATIVE_DIMENSIONAL_QUARRY_ITEM.get(),
                Component.translatable("jei.dimensionalquarry.creative_quarry"));

        // Overclock arguments are the tier number, the speed multiplier and the energy multiplier.
        // Tier N reads index N-1 of both arrays, so each array needs at least four entries. With
        // fewer, the ArrayIndexOutOfBoundsException is thrown when the text is resolved, not
        // during registration.
        registerTierInfo(registration, recipes, ModBlocks.OVERCLOCK_UPGRADE_TIER_1_ITEM.get(), "overclock", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {
                            1,
                            DynamicTranslatableComponent.formatMultiplier(config.overclockSpeedMultipliers[0]),
                            DynamicTranslatableComponent.formatMultiplier(config.overclockEnergyMultipliers[0])
                    };
                });
        registerTierInfo(registration, recipes, ModBlocks.OVERCLOCK_UPGRADE_TIER_2_ITEM.get(), "overclock", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {
                            2,
                            DynamicTranslatableComponent.formatMultiplier(config.overclockSpeedMultipliers[1]),
                            DynamicTranslatableComponent.formatMultiplier(config.overclockEnergyMultipliers[1])
                    };
                });
        registerTierInfo(registration, recipes, ModBlocks.OVERCLOCK_UPGRADE_TIER_3_ITEM.get(), "overclock", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {
                            3,
                            DynamicTranslatableComponent.formatMultiplier(config.overclockSpeedMultipliers[2]),
                            DynamicTranslatableComponent.formatMultiplier(config.overclockEnergyMultipliers[2])
                    };
                });
        registerTierInfo(registration, recipes, ModBlocks.OVERCLOCK_UPGRADE_TIER_4_ITEM.get(), "overclock", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {
                            4,
                            DynamicTranslatableComponent.formatMultiplier(config.overclockSpeedMultipliers[3]),
                            DynamicTranslatableComponent.formatMultiplier(config.overclockEnergyMultipliers[3])
                    };
                });

        // Efficiency tiers pass the same formatted energy multiplier as both the second and third
        // argument, so the translation can show it in two places. Tiers 1 to 4 read indices 0 to
        // 3.
        registerTierInfo(registration, recipes, ModBlocks.EFFICIENCY_UPGRADE_TIER_1_ITEM.get(), "efficiency", () -> {
                    var config = QuarryConfigManager.get();
                    String mult = DynamicTranslatableComponent.formatMultiplier(config.efficiencyEnergyMultipliers[0]);
                    return new Object[] {1, mult, mult};
                });
        registerTierInfo(registration, recipes, ModBlocks.EFFICIENCY_UPGRADE_TIER_2_ITEM.get(), "efficiency", () -> {
                    var config = QuarryConfigManager.get();
                    String mult = DynamicTranslatableComponent.formatMultiplier(config.efficiencyEnergyMultipliers[1]);
                    return new Object[] {2, mult, mult};
                });
        registerTierInfo(registration, recipes, ModBlocks.EFFICIENCY_UPGRADE_TIER_3_ITEM.get(), "efficiency", () -> {
                    var config = QuarryConfigManager.get();
                    String mult = DynamicTranslatableComponent.formatMultiplier(config.efficiencyEnergyMultipliers[2]);
                    return new Object[] {3, mult, mult};
                });
        registerTierInfo(registration, recipes, ModBlocks.EFFICIENCY_UPGRADE_TIER_4_ITEM.get(), "efficiency", () -> {
                    var config = QuarryConfigManager.get();
                    String mult = DynamicTranslatableComponent.formatMultiplier(config.efficiencyEnergyMultipliers[3]);
                    return new Object[] {4, mult, mult};
                });

        // Fortune has only three tiers, with two arguments each: the tier number and the energy
        // multiplier at index tier-1.
        registerTierInfo(registration, recipes, ModBlocks.FORTUNE_UPGRADE_TIER_1_ITEM.get(), "fortune", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {1, DynamicTranslatableComponent.formatMultiplier(config.fortuneEnergyMultipliers[0])};
                });
        registerTierInfo(registration, recipes, ModBlocks.FORTUNE_UPGRADE_TIER_2_ITEM.get(), "fortune", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {2, DynamicTranslatableComponent.formatMultiplier(config.fortuneEnergyMultipliers[1])};
                });
        registerTierInfo(registration, recipes, ModBlocks.FORTUNE_UPGRADE_TIER_3_ITEM.get(), "fortune", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {3, DynamicTranslatableComponent.formatMultiplier(config.fortuneEnergyMultipliers[2])};
                });

        // Silk touch and auto smelt are single items without tiers. Each gets one formatted
        // multiplier argument.
        addIngredientInfo(registration, recipes, ModBlocks.SILK_TOUCH_UPGRADE_ITEM.get(),
                DynamicTranslatableComponent.create("jei.dimensionalquarry.silk_touch", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {DynamicTranslatableComponent.formatMultiplier(config.silkTouchEnergyMultiplier)};
                }));

        addIngredientInfo(registration, recipes, ModBlocks.AUTO_SMELT_UPGRADE_ITEM.get(),
                DynamicTranslatableComponent.create("jei.dimensionalquarry.auto_smelt", () -> {
                    var config = QuarryConfigManager.get();
                    return new Object[] {DynamicTranslatableComponent.formatMultiplier(config.autoSmeltEnergyMultiplier)};
                }));

        // The socket, blueprint and filter pages have no configurable numbers, so plain static
        // translations are used.
        addIngredientInfo(registration, recipes, ModBlocks.UPGRADE_SOCKET_ITEM.get(),
                Component.translatable("jei.dimensionalquarry.socket"));

        addIngredientInfo(registration, recipes, ModBlocks.DIMENSION_BLUEPRINT.get(),
                Component.translatable("jei.dimensionalquarry.dimension_blueprint"));

        addIngredientInfo(registration, recipes, ModBlocks.BIOME_RESONANCE_FILTER.get(),
                Component.translatable("jei.dimensionalquarry.biome_filter"));

        addIngredientInfo(registration, recipes, ModBlocks.NULLIFICATION_FILTER.get(),
                Component.translatable("jei.dimensionalquarry.nullification_filter"));

        // Submits every collected page in one batch under JEI's built-in information category.
        registration.addRecipes(RecipeTypes.INFORMATION, recipes);
    }

    /**
     * Wraps the item in a one-count ItemStack and asks JEI's ingredient manager for a typed
     * ingredient. If the Optional is empty, the item silently gets no page and nothing is added.
     * List.of rejects null elements, so a null description component throws here.
     */
    private static void addIngredientInfo(IRecipeRegistration registration, List<IJeiIngredientInfoRecipe> recipes,
            ItemLike item, Component... descriptionComponents) {
        registration.getIngredientManager()
                .createTypedIngredient(VanillaTypes.ITEM_STACK, new ItemStack(item))
                .ifPresent(typed -> recipes.add(new DynamicIngredientInfoRecipe(List.of(typed), List.of(descriptionComponents))));
    }

    /**
     * Builds the tier translation key from the type string, so "fortune" becomes
     * "jei.dimensionalquarry.fortune.tier". The suppliers stay lazy because they are wrapped, not
     * called.
     */
    private static void registerTierInfo(IRecipeRegistration registration, List<IJeiIngredientInfoRecipe> recipes,
            ItemLike item, String type, Supplier<Object[]> arguments) {
        addIngredientInfo(registration, recipes, item,
                DynamicTranslatableComponent.create("jei.dimensionalquarry." + type + ".tier", arguments));
    }

    /**
     * 格式化倍率数值（去除无意义小数）。
     */
    public static String formatMultiplier(double value) {
        // Pure delegation. Rounding and trimming rules are those of
        // DynamicTranslatableComponent.formatMultiplier.
        return DynamicTranslatableComponent.formatMultiplier(value);
    }

    /**
     * 格式化能量数值（千/百万/十亿简写）。
     */
    public static String formatEnergy(long fe) {
        // Pure delegation. The unit rules are those of DynamicTranslatableComponent.formatEnergy.
        return DynamicTranslatableComponent.formatEnergy(fe);
    }
}
