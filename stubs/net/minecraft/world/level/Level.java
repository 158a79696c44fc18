// Stands in for Minecraft's Level; a plain one stands for a client level.
package net.minecraft.world.level;

import net.minecraft.util.StringRepresentable;

import java.util.Locale;

public class Level implements LevelAccessor {
  public enum ExplosionInteraction implements StringRepresentable {
    NONE, BLOCK, MOB, TNT, TRIGGER;

    @Override
    public String getSerializedName() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
