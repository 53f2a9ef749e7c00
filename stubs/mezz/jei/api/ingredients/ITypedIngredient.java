// Stand-in for JEI.
package mezz.jei.api.ingredients;
public record ITypedIngredient<T>(Class<T> type, T ingredient) { }
