/*
 * Summons a lightning bolt where a projectile hits a lightning rod, but only during a thunderstorm
 * with open sky above the rod. The action holds no fields: CODEC is a unit codec that reads and
 * writes nothing and always yields the same instance.
 */
package com.obdara.potatocannon.content.potatoCannon;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileBlockHitAction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public record LightningBlockHitAction() implements PotatoProjectileBlockHitAction {
  public static final MapCodec<? extends PotatoProjectileBlockHitAction> CODEC = MapCodec.unit(new LightningBlockHitAction());

  @Override
  public boolean execute(LevelAccessor levelAccessor, ItemStack projectile, BlockHitResult ray) {
    if (levelAccessor instanceof ServerLevel level) {
      BlockPos hitPos = ray.getBlockPos();
      // Only a lightning rod under open sky during a thunderstorm attracts the bolt
      if (level.getBlockState(hitPos).is(Blocks.LIGHTNING_ROD)) {
        // Sky visibility is tested from the block above the rod, not the rod's own position.
        if (level.isThundering() && level.canSeeSky(hitPos.above())) {
          // create can return null, in which case the method falls through to false.
          LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level);
          if (lightning != null) {
            lightning.moveTo(ray.getLocation());
            // The result reports whether the world actually accepted the new bolt.
            return level.addFreshEntity(lightning);
          }
        }
      }
    }
    // Reached when the level is not a server level, the block is not a rod, the weather is clear
    // or the sky is blocked.
    return false;
  }

  @Override
  public MapCodec<? extends PotatoProjectileBlockHitAction> codec() {
    return CODEC;
  }
}
