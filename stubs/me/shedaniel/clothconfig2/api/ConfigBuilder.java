// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
public class ConfigBuilder {
  private final ConfigCategory category = new ConfigCategory();
  private Screen parent;
  private Component title;
  private Runnable savingRunnable;
  public static ConfigBuilder create() { return new ConfigBuilder(); }
  public ConfigBuilder setParentScreen(Screen parent) {
    this.parent = parent;
    return this;
  }
  public ConfigBuilder setTitle(Component title) {
    this.title = title;
    return this;
  }
  public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
    this.savingRunnable = savingRunnable;
    return this;
  }
  public ConfigCategory getOrCreateCategory(Component name) { return category; }
  public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
  public Screen build() { return new ClothConfigScreen(title, parent, category.entries, savingRunnable); }
}
