/*
 * Calls lightning down onto an entity hit by a projectile, at the impact point, when it is
 * thundering and the sky is visible from the entity's block position. Unlike the block version, no
 * lightning rod is needed.
 */
package com.obdara.potatocannon.content.potatoCannon;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;

public record LightningEntityHitAction() implements PotatoProjectileEntityHitAction {
  public static final MapCodec<? extends PotatoProjectileEntityHitAction> CODEC = MapCodec.unit(new LightningEntityHitAction());


  public boolean execute(ItemStack projectile, EntityHitResult ray, PotatoProjectileEntityHitAction.Type type) {
    // All three must hold: ON_HIT phase, a server level, and thunder with sky visible from the
    // struck entity's position.
    if (type == PotatoProjectileEntityHitAction.Type.ON_HIT && ray.getEntity().level() instanceof ServerLevel level
        && (level.isThundering() && level.canSeeSky(ray.getEntity().blockPosition()))) {
      LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level);
      if (lightning != null) {
        lightning.moveTo(ray.getLocation());
        level.addFreshEntity(lightning);
      }
      // True is returned once the conditions pass, even if create gave null and no bolt was added.
      return true;
    }
    return false;
  }

  public MapCodec<? extends PotatoProjectileEntityHitAction> codec() {
    return CODEC;
  }
}
