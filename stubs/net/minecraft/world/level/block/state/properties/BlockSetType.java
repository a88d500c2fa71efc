// Minecraft stand-in: the sounds and opening rules of a door set.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType f_271198_ = new BlockSetType("oak");
}
