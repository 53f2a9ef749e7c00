// Stand-in for Cloth Config: saving hands each entry's value on, then runs the saving runnable.
package me.shedaniel.clothconfig2.gui;
import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
public class ClothConfigScreen extends Screen {
	public final List<AbstractConfigListEntry<?>> entries;
	private final Runnable savingRunnable;
	public ClothConfigScreen(Component title, List<AbstractConfigListEntry<?>> entries, Runnable savingRunnable) {
		super(title);
		this.entries = entries;
		this.savingRunnable = savingRunnable;
	}
	public void saveAll() {
		entries.forEach(AbstractConfigListEntry::save);
		savingRunnable.run();
	}
}
