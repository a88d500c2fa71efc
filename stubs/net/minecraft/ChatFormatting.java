// Minecraft stand-in: text colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GOLD, RED, YELLOW, AQUA, WHITE
}
