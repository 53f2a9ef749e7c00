// Stand-in for JEI.
package mezz.jei.api;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.Identifier;
public interface IModPlugin {
	Identifier getPluginUid();
	/**
	 * Abstract here, where JEI gives it a default empty body.
	 */
	void registerRecipes(IRecipeRegistration registration);
}
