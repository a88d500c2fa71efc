// Minecraft stand-in: hand animations while using an item.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW
}
