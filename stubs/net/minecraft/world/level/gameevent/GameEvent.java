// Minecraft stand-in: a vibration-style world event.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223696_ = new GameEvent("instrument_play");
}
