/*
 * Provides a Component whose translation arguments are recomputed on every use. It stores only a
 * key and an argument supplier. current() builds a new translatable component from them, and every
 * Component method delegates to that result. Text, style, siblings, equality and hash therefore
 * all reflect the supplier's values at the moment of the call. The static formatters produce the
 * compact numeric strings the JEI plugin passes in as arguments.
 */
package online.cyvaria.dimensionalquarry.client.jei;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public final class DynamicTranslatableComponent implements Component {
    private final String key;
    private final Supplier<Object[]> arguments;

    private DynamicTranslatableComponent(String key, Supplier<Object[]> arguments) {
        this.key = Objects.requireNonNull(key);
        this.arguments = Objects.requireNonNull(arguments);
    }

    public static Component create(String key, Supplier<Object[]> arguments) {
        return new DynamicTranslatableComponent(key, arguments);
    }

    /**
     * Invokes the supplier once per call, so successive calls can return different components.
     * Exceptions thrown by the supplier surface here, in whichever method delegated.
     */
    public Component current() {
        return Component.translatable(this.key, this.arguments.get());
    }

    /**
     * 格式化倍率数值，去除无意义小数（如 2.00 → 2，1.50 → 1.5）。
     * 供 JEI 描述动态生成使用。
     */
    public static String formatMultiplier(double value) {
        // Whole values print without decimals, for example 2.0 becomes "2".
        if (value == (long) value) {
            return String.format(Locale.ROOT, "%d", (long) value);
        }
        // Rounds to two decimals, then trims trailing zeros and a bare point. For example, 1.5
        // becomes "1.50" and then "1.5". 1.999 becomes "2.00", then "2.", then "2".
        String formatted = String.format(Locale.ROOT, "%.2f", value);
        if (formatted.contains(".")) {
            while (formatted.endsWith("0")) {
                formatted = formatted.substring(0, formatted.length() - 1);
            }
            if (formatted.endsWith(".")) {
                formatted = formatted.substring(0, formatted.length() - 1);
            }
        }
        return formatted;
    }

    /**
     * 格式化能量数值，自动使用 k/M/B 简写。
     * 供 JEI 描述动态生成使用。
     */
    public static String formatEnergy(long fe) {
        // A unit is used only for exact multiples, largest first. 2,000,000,000 becomes "2B".
        // 1,500,000 is not a whole million, so it becomes "1500k".
        if (fe >= 1_000_000_000L && fe % 1_000_000_000L == 0) {
            return (fe / 1_000_000_000L) + "B";
        }
        if (fe >= 1_000_000L && fe % 1_000_000L == 0) {
            return (fe / 1_000_000L) + "M";
        }
        if (fe >= 1000L && fe % 1000L == 0) {
            return (fe / 1000L) + "k";
        }
        // Remaining values, including 0, negatives and non-multiples such as 1,234, go through the
        // ROOT-locale integer formatter, for example "1,234".
        return NumberFormat.getIntegerInstance(Locale.ROOT).format(fe);
    }

    /**
     * Each getter below calls current(), which runs the supplier again.
     */
    @Override
    public Style getStyle() {
        return this.current().getStyle();
    }

    @Override
    public ComponentContents getContents() {
        return this.current().getContents();
    }

    @Override
    public List<Component> getSiblings() {
        return this.current().getSiblings();
    }

    @Override
    public FormattedCharSequence getVisualOrderText() {
        return this.current().getVisualOrderText();
    }

    @Override
    public String getString() {
        return this.current().getString();
    }

    @Override
    public String getString(int maxLength) {
        return this.current().getString(maxLength);
    }

    @Override
    public <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> consumer, Style style) {
        return this.current().visit(consumer, style);
    }

    @Override
    public <T> Optional<T> visit(FormattedText.ContentConsumer<T> consumer) {
        return this.current().visit(consumer);
    }

    @Override
    public List<Component> toFlatList() {
        return this.current().toFlatList();
    }

    @Override
    public List<Component> toFlatList(Style style) {
        return this.current().toFlatList(style);
    }

    @Override
    public boolean contains(Component other) {
        return this.current().contains(other);
    }

    @Override
    public MutableComponent copy() {
        return this.current().copy();
    }

    @Override
    public MutableComponent plainCopy() {
        return this.current().plainCopy();
    }

    @Override
    public String toString() {
        // Shows the resolved text, not the key.
        return this.current().getString();
    }

    /**
     * Equality compares the freshly resolved component, after the identity shortcut. The result,
     * like hashCode, can change between calls when the supplier's values change.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Component other) {
            return this.current().equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.current().hashCode();
    }
}
