// Stand-in for JEI: the built-in recipe types.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiIngredientInfoRecipe;

public final class RecipeTypes {
    public static final RecipeType<IJeiIngredientInfoRecipe> INFORMATION = new RecipeType<>("jei:information");
}
