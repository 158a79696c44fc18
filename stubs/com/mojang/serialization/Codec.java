// Stands in for Mojang's Codec, reading JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
  Codec<Float> FLOAT = JsonElement::getAsFloat;
  Codec<Boolean> BOOL = JsonElement::getAsBoolean;

  A decode(JsonElement json);

  default MapCodec<A> fieldOf(String name) {
    return json -> {
      // Missing key throws here; Mojang's codecs return an error result.
      if (!json.has(name)) {
        throw new IllegalArgumentException("No key " + name + " in " + json);
      }
      return decode(json.get(name));
    };
  }

  default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
    return json -> json.has(name) ? decode(json.get(name)) : defaultValue;
  }
}
