// Minecraft stand-in: a potion effect kind.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
