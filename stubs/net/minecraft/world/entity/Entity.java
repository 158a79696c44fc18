// Stands in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
  private final Level level;
  private Vec3 position;

  public Entity(Level level, Vec3 position) {
    this.level = level;
    this.position = position;
  }

  public Level level() {
    return level;
  }

  public Vec3 position() {
    return position;
  }

  public BlockPos blockPosition() {
    return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.y), (int) Math.floor(position.z));
  }

  public void moveTo(Vec3 position) {
    this.position = position;
  }

  /**
   * Gives only the class name and raw coordinates, while Minecraft's Entity also prints the
   * entity's name, id and level.
   */
  @Override
  public String toString() {
    return getClass().getSimpleName() + " at " + position.x + ", " + position.y + ", " + position.z;
  }
}
