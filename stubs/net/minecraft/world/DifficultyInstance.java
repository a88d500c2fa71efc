// Minecraft stand-in: the local difficulty at a spawn.
package net.minecraft.world;

public record DifficultyInstance(Difficulty difficulty) {
}
