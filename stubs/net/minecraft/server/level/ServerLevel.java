// Stands in for Minecraft's ServerLevel, kept in memory.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerLevel extends Level {
  public final Map<BlockPos, Blocks> blocks = new HashMap<>();
  public final List<Explosion> explosions = new ArrayList<>();
  public final List<Entity> entities = new ArrayList<>();
  public boolean thundering;

  public record Explosion(Entity source, double x, double y, double z, float radius, boolean causesFire, ExplosionInteraction interaction) {
  }

  public Blocks getBlockState(BlockPos pos) {
    return blocks.getOrDefault(pos, Blocks.AIR);
  }

  public boolean isThundering() {
    return thundering;
  }

  public boolean canSeeSky(BlockPos pos) {
    // Any stored block at or above pos in the column blocks sky; Minecraft checks sky light.
    return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() >= pos.y());
  }

  public void explode(Entity source, double x, double y, double z, float radius, boolean causesFire, ExplosionInteraction interaction) {
    // Only recorded, never applied.
    explosions.add(new Explosion(source, x, y, z, radius, causesFire, interaction));
  }

  public boolean addFreshEntity(Entity entity) {
    return entities.add(entity);
  }
}
