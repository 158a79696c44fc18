// Stands in for Minecraft's StringRepresentable.
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface StringRepresentable {
  String getSerializedName();

  static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
    // Unknown names throw here; Minecraft returns an error result.
    return json -> Arrays.stream(values.get())
        .filter(value -> value.getSerializedName().equals(json.getAsString()))
        .findFirst()
        .orElseThrow(() -> new IllegalArgumentException("Unknown element name: " + json.getAsString()));
  }
}
