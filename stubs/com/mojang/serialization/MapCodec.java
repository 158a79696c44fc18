// Stands in for Mojang's MapCodec, reading a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

public interface MapCodec<A> {
  A decode(JsonObject json);

  static <A> MapCodec<A> unit(A value) {
    return json -> value;
  }

  // The getter serves only to encode, which nothing here does.
  default <O> MapCodec<A> forGetter(Function<O, A> getter) {
    return this;
  }
}
