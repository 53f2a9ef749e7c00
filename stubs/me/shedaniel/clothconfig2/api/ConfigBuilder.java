// Stand-in for Cloth Config: the builder is also its one category and its entry builder; the screen never closes to its parent.
package me.shedaniel.clothconfig2.api;
import java.util.*;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
public class ConfigBuilder {
	private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
	private Component title;
	private Runnable savingRunnable;
	public static ConfigBuilder create() { return new ConfigBuilder(); }
	public ConfigBuilder setParentScreen(Screen parent) { return this; }
	public ConfigBuilder setTitle(Component title) {
		this.title = title;
		return this;
	}
	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}
	public ConfigBuilder getOrCreateCategory(Component name) { return this; }
	public ConfigBuilder entryBuilder() { return this; }
	public void addEntry(AbstractConfigListEntry<?> entry) { entries.add(entry); }
	public AbstractConfigListEntry<Double> startDoubleField(Component name, double value) { return new AbstractConfigListEntry<>(name, value); }
	public AbstractConfigListEntry<Long> startLongField(Component name, long value) { return new AbstractConfigListEntry<>(name, value); }
	public AbstractConfigListEntry<List<Double>> startDoubleList(Component name, List<Double> value) { return new AbstractConfigListEntry<>(name, value); }
	public AbstractConfigListEntry<List<String>> startStrList(Component name, List<String> value) { return new AbstractConfigListEntry<>(name, value); }
	public Screen build() { return new ClothConfigScreen(title, entries, savingRunnable); }
}
