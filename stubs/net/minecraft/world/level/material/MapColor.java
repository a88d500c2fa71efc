// Minecraft stand-in: colours on maps, by name.
package net.minecraft.world.level.material;

/**
 * Keeps just a name, while the game's map colours carry an id and an RGB value.
 */
public record MapColor(String name) {
    public static final MapColor f_283743_ = new MapColor("color_blue");
    public static final MapColor f_283757_ = new MapColor("gold");
    public static final MapColor f_283784_ = new MapColor("color_green");
    public static final MapColor f_283808_ = new MapColor("none");
    public static final MapColor f_283811_ = new MapColor("snow");
    public static final MapColor f_283825_ = new MapColor("wood");
    public static final MapColor f_283895_ = new MapColor("terracotta_orange");
    public static final MapColor f_283913_ = new MapColor("color_red");
    public static final MapColor f_283915_ = new MapColor("plant");
}
