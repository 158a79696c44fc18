// Stands in for Create's registries.
package com.simibubi.create.api.registry;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileBlockHitAction;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class CreateBuiltInRegistries {
  public static final Registry<MapCodec<? extends PotatoProjectileEntityHitAction>> POTATO_PROJECTILE_ENTITY_HIT_ACTION =
      new Registry<>(ResourceLocation.parse("create:entity_hit_action"));
  public static final Registry<MapCodec<? extends PotatoProjectileBlockHitAction>> POTATO_PROJECTILE_BLOCK_HIT_ACTION =
      new Registry<>(ResourceLocation.parse("create:block_hit_action"));
}
