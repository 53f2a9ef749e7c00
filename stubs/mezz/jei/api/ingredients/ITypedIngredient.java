// Stand-in for JEI: an ingredient with its kind.
package mezz.jei.api.ingredients;

public record ITypedIngredient<T>(Class<T> type, T ingredient) {
}
