// Stand-in for JEI.
package mezz.jei.api.registration;
import java.util.*;
import mezz.jei.api.ingredients.ITypedIngredient;
import net.minecraft.world.item.ItemStack;
public class IRecipeRegistration {
	public List<Object> recipes = new ArrayList<>();
	public IRecipeRegistration getIngredientManager() { return this; }
	public <V> Optional<ITypedIngredient<V>> createTypedIngredient(Class<V> type, V ingredient) {
		return ingredient instanceof ItemStack stack && stack.isEmpty() ? Optional.empty() : Optional.of(new ITypedIngredient<>(type, ingredient));
	}
	/**
	 * The recipe type is ignored; all recipes land in one public list.
	 */
	public <T> void addRecipes(Class<T> recipeType, List<T> list) { recipes.addAll(list); }
}
