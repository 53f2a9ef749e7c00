package online.cyvaria.dimensionalquarry.config;

import java.lang.reflect.Field;
import java.util.*;

import me.shedaniel.clothconfig2.api.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The Cloth Config screen: one entry per config field, by the field's type. Saving writes the fields,
 * then the file.
 */
public final class QuarryConfigScreen {
    private QuarryConfigScreen() {
    }

    @SuppressWarnings("unchecked")
    public static Screen create(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("config.dimensionalquarry.title"))
                .setSavingRunnable(QuarryConfigManager::save);
        ConfigEntryBuilder entries = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(Component.translatable("config.dimensionalquarry.general"));
        QuarryConfig config = QuarryConfigManager.get();
        for (Field field : QuarryConfig.class.getFields()) {
            Component name = Component.translatable("config.dimensionalquarry." + field.getName());
            general.addEntry(switch (get(field, config)) {
                case Double value -> entries.startDoubleField(name, value).setSaveConsumer(v -> set(field, config, v)).build();
                case Long value -> entries.startLongField(name, value).setSaveConsumer(v -> set(field, config, v)).build();
                case double[] value -> entries.startDoubleList(name, Arrays.stream(value).boxed().toList())
                        .setSaveConsumer(v -> set(field, config, v.stream().mapToDouble(Double::doubleValue).toArray())).build();
                case Object value -> entries.startStrList(name, (List<String>) value).setSaveConsumer(v -> set(field, config, v)).build();
            });
        }
        return builder.build();
    }

    private static Object get(Field field, QuarryConfig config) {
        try {
            return field.get(config);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, QuarryConfig config, Object value) {
        try {
            field.set(config, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
