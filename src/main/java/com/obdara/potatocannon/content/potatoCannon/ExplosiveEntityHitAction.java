/*
 * Produces the same configurable explosion as the block version, but when a projectile strikes an
 * entity, centred on the impact point. The level comes from the struck entity, and only the ON_HIT
 * phase of the hit triggers anything. The codec layout matches the block action field for field,
 * so both are configured the same way.
 */
package com.obdara.potatocannon.content.potatoCannon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public record ExplosiveEntityHitAction(float radius, boolean causesFire, Level.ExplosionInteraction interaction) implements PotatoProjectileEntityHitAction {
  /**
   * Same field rules as the block action: "causes_fire" defaults to false, while the other two
   * fields must be present.
   */
  public static final MapCodec<ExplosiveEntityHitAction> CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
      Codec.FLOAT.fieldOf("radius").forGetter(ExplosiveEntityHitAction::radius),
      Codec.BOOL.optionalFieldOf("causes_fire", false).forGetter(ExplosiveEntityHitAction::causesFire),
      StringRepresentable.fromEnum(Level.ExplosionInteraction::values).fieldOf("interaction").forGetter(ExplosiveEntityHitAction::interaction)
  ).apply(instance, ExplosiveEntityHitAction::new));

  public boolean execute(ItemStack projectile, EntityHitResult ray, PotatoProjectileEntityHitAction.Type type) {
    // Any Type other than ON_HIT, or a struck entity on a non-server level, returns false without
    // exploding.
    if (type == PotatoProjectileEntityHitAction.Type.ON_HIT && ray.getEntity().level() instanceof ServerLevel level) {
      // The entity itself is not passed as the source, so the explosion has no causing entity.
      level.explode(null, ray.getLocation().x, ray.getLocation().y, ray.getLocation().z, this.radius, this.causesFire, this.interaction);
      return true;
    }
    return false;
  }

  public MapCodec<? extends PotatoProjectileEntityHitAction> codec() {
    return CODEC;
  }
}
