// Stands in for Minecraft's Blocks and block states.
package net.minecraft.world.level.block;

public enum Blocks {
  AIR, LIGHTNING_ROD;

  public boolean is(Blocks block) {
    return this == block;
  }
}
