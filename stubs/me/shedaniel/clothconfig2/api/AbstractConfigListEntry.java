// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
public class AbstractConfigListEntry<T> {
	public Component fieldName;
	public T value;
	private Consumer<T> saveConsumer;
	/**
	 * The value sits in a public field a test can set; Cloth Config keeps it in its widget.
	 */
	public AbstractConfigListEntry(Component fieldName, T value) {
		this.fieldName = fieldName;
		this.value = value;
	}
	public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}
	public AbstractConfigListEntry<T> build() { return this; }
	public void save() { saveConsumer.accept(value); }
}
