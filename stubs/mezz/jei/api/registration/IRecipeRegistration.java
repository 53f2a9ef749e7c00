// Stand-in for JEI: what a plugin registers with; it also makes typed ingredients, none for an empty stack.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    public IRecipeRegistration getIngredientManager() {
        return this;
    }

    public <V> Optional<ITypedIngredient<V>> createTypedIngredient(Class<V> type, V ingredient) {
        return ingredient instanceof ItemStack stack && stack.isEmpty() ? Optional.empty() : Optional.of(new ITypedIngredient<>(type, ingredient));
    }

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, key -> new ArrayList<>()).addAll(list);
    }
}
