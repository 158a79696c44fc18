// Stands in for Mojang's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder {
  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
    return builder.apply(new Instance<>());
  }

  public static final class Instance<O> {
    public <F1, F2, F3> BiFunction<Instance<O>, Constructor3<F1, F2, F3, O>, MapCodec<O>> group(MapCodec<F1> first, MapCodec<F2> second, MapCodec<F3> third) {
      // Field failures throw here; Mojang's builder returns them in a result.
      return (instance, constructor) -> json -> constructor.apply(first.decode(json), second.decode(json), third.decode(json));
    }
  }

  public interface Constructor3<F1, F2, F3, O> {
    O apply(F1 first, F2 second, F3 third);
  }
}
