// Stands in for Create's entity-hit action.
package com.simibubi.create.api.equipment.potatoCannon;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;

public interface PotatoProjectileEntityHitAction {
  boolean execute(ItemStack projectile, EntityHitResult ray, Type type);

  MapCodec<? extends PotatoProjectileEntityHitAction> codec();

  enum Type {
    PRE_HIT, ON_HIT
  }
}
