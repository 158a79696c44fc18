// Stands in for the game and its mod loader: starts the mod and fires actions given as JSON.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;
import com.obdara.potatocannon.create_expanded_potato_cannon;
import com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

import static com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction.Type.ON_HIT;
import static com.simibubi.create.api.registry.CreateBuiltInRegistries.*;

public class Main {
  /**
   * Here main only starts the mod and tries each argument as action JSON; Minecraft's server Main
   * starts a dedicated server.
   */
  public static void main(String[] args) {
    IEventBus modEventBus = BusBuilder.builder().build();
    new create_expanded_potato_cannon(modEventBus);
    // Only Create's two registries get a RegisterEvent here; NeoForge posts one per registry.
    modEventBus.post(new RegisterEvent(POTATO_PROJECTILE_ENTITY_HIT_ACTION.key()));
    modEventBus.post(new RegisterEvent(POTATO_PROJECTILE_BLOCK_HIT_ACTION.key()));

    for (String data : args) {
      try {
        ServerLevel level = new ServerLevel();
        level.thundering = true;
        BlockPos rod = new BlockPos(0, 64, 0);
        level.blocks.put(rod, Blocks.LIGHTNING_ROD);
        boolean blockHit = hitBlock(level, data, rod, new Vec3(0.5, 64.8, 0.5));
        boolean entityHit = hitEntity(data, new Entity(level, new Vec3(5.5, 64, 5.5)), new Vec3(5.5, 65.2, 5.2), ON_HIT);
        System.out.println(data + "\n  block hit: " + blockHit + ", entity hit: " + entityHit
            + "\n  explosions: " + level.explosions + "\n  lightning bolts: " + level.entities);
      } catch (RuntimeException e) {
        System.out.println(data + "\n  error: " + e);
      }
    }
  }

  public static <T> T decode(Registry<MapCodec<? extends T>> registry, String data) {
    JsonObject json = JsonParser.parseString(data).getAsJsonObject();
    return registry.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json);
  }

  public static boolean hitBlock(Level level, String data, BlockPos pos, Vec3 hit) {
    return decode(POTATO_PROJECTILE_BLOCK_HIT_ACTION, data).execute(level, new ItemStack(), new BlockHitResult(hit, pos));
  }

  public static boolean hitEntity(String data, Entity target, Vec3 hit, PotatoProjectileEntityHitAction.Type type) {
    return decode(POTATO_PROJECTILE_ENTITY_HIT_ACTION, data).execute(new ItemStack(), new EntityHitResult(target, hit), type);
  }
}
