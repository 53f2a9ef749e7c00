// Stand-in for JEI: marks a plugin class.
package mezz.jei.api;

public @interface JeiPlugin {
}
