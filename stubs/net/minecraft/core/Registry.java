// Stands in for Minecraft's Registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public record Registry<T>(ResourceLocation key, Map<ResourceLocation, T> entries) {
  public Registry(ResourceLocation key) {
    this(key, new HashMap<>());
  }

  public static <T> void register(Registry<T> registry, ResourceLocation id, T value) {
    // A duplicate id silently replaces the earlier value here, while Minecraft's registries throw
    // on a duplicate key.
    registry.entries.put(id, value);
  }

  public T get(ResourceLocation id) {
    return entries.get(id);
  }
}
