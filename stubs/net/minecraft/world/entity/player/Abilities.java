// Minecraft stand-in: a player's game-mode flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35937_;
}
