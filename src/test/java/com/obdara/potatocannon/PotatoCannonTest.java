/*
 * Checks the mod's explosion and lightning strike hit actions by decoding JSON through Main's
 * decode and hit helpers, then inspecting an in-memory ServerLevel. Before each test, main starts
 * the mod while stderr is captured in log, then the level gets thunder and a lightning rod at ROD.
 * JUnit makes a new instance per test, so log, level and target start fresh each time, but the
 * Create registries are static and shared across tests.
 */
package com.obdara.potatocannon;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static com.simibubi.create.api.equipment.potatoCannon.PotatoProjectileEntityHitAction.Type.*;
import static com.simibubi.create.api.registry.CreateBuiltInRegistries.*;
import static net.minecraft.server.Main.*;
import static org.junit.Assert.*;

public class PotatoCannonTest {
  /**
   * Gson's JsonParser reads leniently, so single-quoted JSON parses; each constant appends the
   * action path to this type prefix.
   */
  static final String TYPE = "{'type':'create_expanded_potato_cannon:";
  static final String EXPLOSION = TYPE + "explosion','radius':2.5,'causes_fire':true,'interaction':'block'}";
  static final String LIGHTNING = TYPE + "lightning_strike'}";
  static final BlockPos ROD = new BlockPos(0, 64, 0);
  /**
   * Floors to (0, 64, 0), so HIT lies inside ROD's block.
   */
  static final Vec3 HIT = new Vec3(0.5, 64.8, 0.2);
  final ByteArrayOutputStream log = new ByteArrayOutputStream();
  final ServerLevel level = new ServerLevel();
  /**
   * Floors to block (3, 64, 3), a column apart from ROD's.
   */
  final Entity target = new Entity(level, new Vec3(3.5, 64, 3.5));

  @Before
  public void startModInAStorm() {
    PrintStream err = System.err;
    System.setErr(new PrintStream(log, true));
    main(new String[0]);
    System.setErr(err);
    level.thundering = true;
    level.blocks.put(ROD, Blocks.LIGHTNING_ROD);
  }

  @Test
  public void startLogsHelloAndRegistersOnlyInCreatesRegistries() {
    assertTrue(log.toString().contains("Hello from Create Expanded Potato Cannon!"));
    POTATO_PROJECTILE_ENTITY_HIT_ACTION.entries().clear();
    POTATO_PROJECTILE_BLOCK_HIT_ACTION.entries().clear();
    IEventBus bus = BusBuilder.builder().build();
    new create_expanded_potato_cannon(bus);
    // Only a vanilla registry key is posted, so the mod must register nothing for it.
    bus.post(new RegisterEvent(ResourceLocation.parse("minecraft:block")));
    assertTrue(POTATO_PROJECTILE_ENTITY_HIT_ACTION.entries().isEmpty() && POTATO_PROJECTILE_BLOCK_HIT_ACTION.entries().isEmpty());
  }

  @Test
  public void explosionDataNeedsRadiusAndAKnownInteraction() {
    // Missing radius and an unknown interaction must both fail; fieldOf and fromEnum throw
    // IllegalArgumentException for such input.
    for (String fields : List.of("'interaction':'tnt'}", "'radius':3,'interaction':'boom'}")) {
      assertThrows(IllegalArgumentException.class, () -> decode(POTATO_PROJECTILE_BLOCK_HIT_ACTION, TYPE + "explosion'," + fields));
    }
  }

  @Test
  public void explosionOnlyOnAServerLevelAndOnHit() {
    assertFalse(hitBlock(new Level(), EXPLOSION, ROD, HIT));
    assertFalse(hitEntity(EXPLOSION, target, HIT, PRE_HIT));
    assertTrue(hitBlock(level, EXPLOSION, ROD, HIT) && hitEntity(TYPE + "explosion','radius':3,'interaction':'tnt'}", target, HIT, ON_HIT));
    // Both explosions sit at HIT with no source; the earlier failed calls must have added none.
    assertEquals(List.of(new ServerLevel.Explosion(null, HIT.x, HIT.y, HIT.z, 2.5f, true, Level.ExplosionInteraction.BLOCK),
        new ServerLevel.Explosion(null, HIT.x, HIT.y, HIT.z, 3, false, Level.ExplosionInteraction.TNT)), level.explosions);
  }

  @Test
  public void lightningOnBlockHitNeedsARodThunderAndOpenSky() {
    assertFalse(hitBlock(level, LIGHTNING, ROD.above(), HIT));
    level.thundering = false;
    assertFalse(hitBlock(level, LIGHTNING, ROD, HIT));
    level.thundering = true;
    assertTrue(hitBlock(level, LIGHTNING, ROD, HIT));
    assertEquals(List.of(HIT), level.entities.stream().map(Entity::position).toList());
    // A rod two blocks up shares ROD's column and so closes the sky there.
    level.blocks.put(ROD.above().above(), Blocks.LIGHTNING_ROD);
    assertFalse(hitBlock(level, LIGHTNING, ROD, HIT));
  }

  @Test
  public void lightningOnEntityHitNeedsOnHitThunderAndOpenSky() {
    assertFalse(hitEntity(LIGHTNING, target, HIT, PRE_HIT));
    level.thundering = false;
    assertFalse(hitEntity(LIGHTNING, target, HIT, ON_HIT));
    level.thundering = true;
    assertTrue(hitEntity(LIGHTNING, target, HIT, ON_HIT));
    assertEquals(List.of(HIT), level.entities.stream().map(Entity::position).toList());
    // This rod is over the target's column, not HIT's, yet the bolt still lands at HIT.
    level.blocks.put(new BlockPos(3, 70, 3), Blocks.LIGHTNING_ROD);
    assertFalse(hitEntity(LIGHTNING, target, HIT, ON_HIT));
  }
}
