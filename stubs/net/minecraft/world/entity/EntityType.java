// Stands in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public interface EntityType<T extends Entity> {
  EntityType<LightningBolt> LIGHTNING_BOLT = LightningBolt::new;

  T create(Level level);
}
