// Minecraft stand-in: a biome, named only as a tag type.
package net.minecraft.world.level.biome;

public class Biome {
}
