/*
 * Mod entry point that adds the four hit-action codecs to Create's built-in projectile hit-action
 * registries. The constructor subscribes a listener on the mod event bus; NeoForge then posts
 * RegisterEvent once per registry, and the listener adds entries only when the event's key matches
 * one of the two target registries. Each registry receives a "lightning_strike" and an "explosion"
 * entry under this mod's namespace; the shared paths do not clash because the entity and block
 * registries are separate.
 */
package com.obdara.potatocannon;

import com.mojang.logging.LogUtils;
import com.obdara.potatocannon.content.potatoCannon.ExplosiveBlockHitAction;
import com.obdara.potatocannon.content.potatoCannon.ExplosiveEntityHitAction;
import com.obdara.potatocannon.content.potatoCannon.LightningBlockHitAction;
import com.obdara.potatocannon.content.potatoCannon.LightningEntityHitAction;
import com.simibubi.create.api.registry.CreateBuiltInRegistries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod("create_expanded_potato_cannon")
public class create_expanded_potato_cannon {

  public static final String MODID = "create_expanded_potato_cannon";

  // Directly reference a slf4j logger
  private static final Logger LOGGER = LogUtils.getLogger();

  public create_expanded_potato_cannon(IEventBus modEventBus) {
    // Subscribing in the constructor puts the listener in place before registry events are posted.
    modEventBus.addListener(this::registerCustomActions);

    LOGGER.info("Hello from Create Expanded Potato Cannon!");
  }

  private void registerCustomActions(final RegisterEvent event) {
    // Without this key check, the entity-hit codecs would be registered on every RegisterEvent,
    // including ones for unrelated registries.
    if(event.getRegistryKey().equals(CreateBuiltInRegistries.POTATO_PROJECTILE_ENTITY_HIT_ACTION.key())) {
      Registry.register(CreateBuiltInRegistries.POTATO_PROJECTILE_ENTITY_HIT_ACTION, ResourceLocation.fromNamespaceAndPath(MODID, "lightning_strike"), LightningEntityHitAction.CODEC);
      Registry.register(CreateBuiltInRegistries.POTATO_PROJECTILE_ENTITY_HIT_ACTION, ResourceLocation.fromNamespaceAndPath(MODID, "explosion"), ExplosiveEntityHitAction.CODEC);
    }

    // Block-hit codecs go only into the block-hit registry, mirroring the entity branch above.
    if(event.getRegistryKey().equals(CreateBuiltInRegistries.POTATO_PROJECTILE_BLOCK_HIT_ACTION.key())) {
      Registry.register(CreateBuiltInRegistries.POTATO_PROJECTILE_BLOCK_HIT_ACTION, ResourceLocation.fromNamespaceAndPath(MODID, "lightning_strike"), LightningBlockHitAction.CODEC);
      Registry.register(CreateBuiltInRegistries.POTATO_PROJECTILE_BLOCK_HIT_ACTION, ResourceLocation.fromNamespaceAndPath(MODID, "explosion"), ExplosiveBlockHitAction.CODEC);
    }
  }


}
