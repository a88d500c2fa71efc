// Minecraft stand-in: math helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    /**
     * Exact sine here; the game uses a lookup table.
     */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }
}
