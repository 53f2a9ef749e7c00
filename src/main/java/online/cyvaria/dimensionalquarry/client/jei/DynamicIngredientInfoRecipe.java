/*
 * Provides a JEI information recipe that turns description components into display lines, breaking
 * text at line breaks. getDescription visits each component with a fresh NewLineExpandingAcceptor.
 * The acceptor receives styled text runs, splits them on "\n", "\r\n" or a literal backslash-n,
 * and joins runs that fall on the same line. The split is redone on every call, so components
 * computed on demand, such as DynamicTranslatableComponent, are re-resolved each time JEI asks for
 * the description.
 */
package online.cyvaria.dimensionalquarry.client.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.vanilla.IJeiIngredientInfoRecipe;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

import org.jetbrains.annotations.Nullable;

public final class DynamicIngredientInfoRecipe implements IJeiIngredientInfoRecipe {
    private final List<ITypedIngredient<?>> ingredients;
    private final List<Component> descriptionComponents;

    public DynamicIngredientInfoRecipe(List<ITypedIngredient<?>> ingredients, List<Component> descriptionComponents) {
        // Ingredients are a read-only view of the caller's list, while the descriptions are
        // copied.
        this.ingredients = Collections.unmodifiableList(ingredients);
        this.descriptionComponents = List.copyOf(descriptionComponents);
    }

    @Override
    public List<ITypedIngredient<?>> getIngredients() {
        return this.ingredients;
    }

    @Override
    public List<FormattedText> getDescription() {
        List<FormattedText> lines = new ArrayList<>();
        for (Component component : this.descriptionComponents) {
            if (component == null) {
                continue;
            }
            // A fresh acceptor per component keeps one component's unfinished last line from
            // merging with the next component's first run.
            NewLineExpandingAcceptor acceptor = new NewLineExpandingAcceptor();
            component.visit(acceptor, Style.EMPTY);
            acceptor.addLinesTo(lines);
        }
        return lines;
    }

    private static final class NewLineExpandingAcceptor implements FormattedText.StyledContentConsumer<Void> {
        private final List<FormattedText> lines = new ArrayList<>();
        @Nullable
        private MutableComponent lastComponent;

        @Override
        public Optional<Void> accept(Style style, String text) {
            // The -1 limit keeps trailing empty strings. For example, "a\n" splits into "a" and
            // "", so a break at the end still counts. Literal backslash-n text such as "x\\ny"
            // also splits into "x" and "y".
            String[] split = text.split("\r?\n|\\\\n", -1);
            for (int i = 0; i < split.length; i++) {
                String part = split[i];
                // An empty part marks a break. A pending line is flushed first. At index 0 the
                // empty part only closes that pending line; otherwise it adds a blank line. For
                // example, "a\n\nb" yields "a", a blank line, then a pending "b".
                if (part.isEmpty()) {
                    if (this.lastComponent != null) {
                        this.lines.add(this.lastComponent);
                        this.lastComponent = null;
                        if (i == 0) {
                            continue;
                        }
                    }
                    this.lines.add(Component.EMPTY);
                    continue;
                }
                MutableComponent component = Component.literal(part);
                component.setStyle(style);
                if (this.lastComponent != null) {
                    // Index 0 continues the pending line. If the pending part has a different,
                    // non-empty style, it is first wrapped in an unstyled parent. The new run is
                    // then its sibling, not its child, so it does not inherit the style attributes
                    // it does not set itself.
                    if (i == 0) {
                        if (!this.lastComponent.getStyle().isEmpty() && !this.lastComponent.getStyle().equals(style)) {
                            this.lastComponent = Component.literal("").append(this.lastComponent);
                        }
                        this.lastComponent.append(component);
                        continue;
                    }
                    // Index above 0 means a break came before this part, so the pending line is
                    // complete.
                    this.lines.add(this.lastComponent);
                    this.lastComponent = null;
                }
                // The last part may continue in the next run, so it is held as pending. Earlier
                // parts are already complete lines.
                if (i == split.length - 1) {
                    this.lastComponent = component;
                } else {
                    this.lines.add(component);
                }
            }
            // Returning empty tells the visitor to continue, so every run of the component is
            // processed.
            return Optional.empty();
        }

        /**
         * Adds the held last line too, so text without a trailing break is not lost.
         */
        public void addLinesTo(List<FormattedText> output) {
            output.addAll(this.lines);
            if (this.lastComponent != null) {
                output.add(this.lastComponent);
            }
        }
    }
}
