// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
/**
 * Unlike Cloth Config, the builder, category, entry builder and built screen are one object, and
 * all entries go into one flat list.
 */
public class ConfigBuilder extends Screen {
	public List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
	private Runnable savingRunnable;
	private ConfigBuilder() { super(null); }
	public static ConfigBuilder create() { return new ConfigBuilder(); }
	/**
	 * Parent and title are ignored.
	 */
	public ConfigBuilder setParentScreen(Screen parent) { return this; }
	public ConfigBuilder setTitle(Component title) { return this; }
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
	public Screen build() { return this; }
	// Saving hands each entry's value on, then runs the saving runnable.
	public void saveAll() {
		entries.forEach(AbstractConfigListEntry::save);
		savingRunnable.run();
	}
}
