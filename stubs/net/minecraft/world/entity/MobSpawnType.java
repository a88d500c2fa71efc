// Minecraft stand-in: why a mob spawns.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, BREEDING, COMMAND
}
