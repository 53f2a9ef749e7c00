// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;
import java.util.*;
public class ConfigCategory {
  public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
  public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
    entries.add(entry);
    return this;
  }
}
