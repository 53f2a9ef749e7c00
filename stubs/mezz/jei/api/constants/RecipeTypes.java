// Stand-in for JEI.
package mezz.jei.api.constants;
import mezz.jei.api.recipe.vanilla.IJeiIngredientInfoRecipe;
public final class RecipeTypes {
	/**
	 * A plain class here, not a JEI RecipeType.
	 */
	public static final Class<IJeiIngredientInfoRecipe> INFORMATION = IJeiIngredientInfoRecipe.class;
}
