// Stand-in for JEI: a recipe category's type.
package mezz.jei.api.recipe;

public record RecipeType<T>(String uid) {
}
