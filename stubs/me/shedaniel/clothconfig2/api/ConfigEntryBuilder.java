// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;
import java.util.List;
import net.minecraft.network.chat.Component;
public class ConfigEntryBuilder {
  public AbstractConfigListEntry<Double> startDoubleField(Component fieldName, double value) {
    return new AbstractConfigListEntry<>(fieldName, value);
  }
  public AbstractConfigListEntry<Long> startLongField(Component fieldName, long value) {
    return new AbstractConfigListEntry<>(fieldName, value);
  }
  public AbstractConfigListEntry<List<Double>> startDoubleList(Component fieldName, List<Double> value) {
    return new AbstractConfigListEntry<>(fieldName, value);
  }
  public AbstractConfigListEntry<List<String>> startStrList(Component fieldName, List<String> value) {
    return new AbstractConfigListEntry<>(fieldName, value);
  }
}
