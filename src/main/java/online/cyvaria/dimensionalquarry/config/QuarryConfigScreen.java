/*
 * Builds a Cloth Config screen by reflecting over every public field of the config object and
 * picking an editor from the field's current runtime value: doubles, longs, double arrays, and
 * anything else as a string list. Each editor writes its value back through reflection, and the
 * screen's save action writes the file.
 */
package online.cyvaria.dimensionalquarry.config;

import java.lang.reflect.Field;
import java.util.*;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class QuarryConfigScreen {

	@SuppressWarnings("unchecked")
	public static Screen create(Screen parent) {
		ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent)
				.setTitle(Component.translatable("config.dimensionalquarry.title")).setSavingRunnable(QuarryConfigManager::save);
		var entries = builder.entryBuilder();
		var general = builder.getOrCreateCategory(Component.translatable("config.dimensionalquarry.general"));
		QuarryConfigManager config = QuarryConfigManager.get();
		for (Field field : QuarryConfigManager.class.getFields()) {
			Component name = Component.literal(field.getName());
			// access with null only reads. Case order matters, because Object catches every
			// remaining field, which here are the two string lists.
			general.addEntry(switch (access(field, config, null)) {
				case Double value -> entries.startDoubleField(name, value).setSaveConsumer(v -> access(field, config, v)).build();
				case Long value -> entries.startLongField(name, value).setSaveConsumer(v -> access(field, config, v)).build();
				case double[] value -> entries.startDoubleList(name, Arrays.stream(value).boxed().toList())
						.setSaveConsumer(v -> access(field, config, v.stream().mapToDouble(Double::doubleValue).toArray())).build();
				case Object value -> entries.startStrList(name, (List<String>) value).setSaveConsumer(v -> access(field, config, v)).build();
			});
		}
		return builder.build();
	}

	/**
	 * A null newValue means read only, so no field can be set to null through here.
	 */
	private static Object access(Field field, QuarryConfigManager config, Object newValue) {
		try {
			if (newValue != null) { field.set(config, newValue); }
			return field.get(config);
		} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}
}
