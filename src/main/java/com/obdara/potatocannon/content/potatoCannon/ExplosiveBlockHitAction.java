/*
 * Creates an explosion at the exact point where a potato cannon projectile strikes a block.
 * Radius, fire and how the blast treats blocks come from data decoded through CODEC, so one class
 * serves any number of configured projectiles. execute acts only on a ServerLevel and returns
 * whether it exploded.
 */
package com.obdara.potatocannon.content.potatoCannon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileBlockHitAction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;

public record ExplosiveBlockHitAction(float radius, boolean causesFire, Level.ExplosionInteraction interaction) implements PotatoProjectileBlockHitAction {
  /**
   * "radius" and "interaction" are required, while "causes_fire" may be left out and then reads as
   * false; interaction is matched against the enum's serialized names.
   */
  public static final MapCodec<ExplosiveBlockHitAction> CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
      Codec.FLOAT.fieldOf("radius").forGetter(ExplosiveBlockHitAction::radius),
      Codec.BOOL.optionalFieldOf("causes_fire", false).forGetter(ExplosiveBlockHitAction::causesFire),
      StringRepresentable.fromEnum(Level.ExplosionInteraction::values).fieldOf("interaction").forGetter(ExplosiveBlockHitAction::interaction)
  ).apply(instance, ExplosiveBlockHitAction::new));

  @Override
  public boolean execute(LevelAccessor levelAccessor, ItemStack projectile, BlockHitResult ray) {
    // On any non-server level nothing happens and false is returned, so the blast is only created
    // server-side.
    if (levelAccessor instanceof ServerLevel level) {
      // Passing null as the source leaves the explosion without a causing entity, and the centre
      // is the precise hit location rather than the block's centre.
      level.explode(null, ray.getLocation().x, ray.getLocation().y, ray.getLocation().z, this.radius, this.causesFire, this.interaction);
      return true;
    }
    return false;
  }

  @Override
  public MapCodec<? extends PotatoProjectileBlockHitAction> codec() {
    return CODEC;
  }
}
