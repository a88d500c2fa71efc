// Minecraft stand-in: mirroring across the x (LEFT_RIGHT) or z (FRONT_BACK) axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirroring a facing amounts to: a half turn for facings across the mirror, else none. */
    public Rotation m_54846_(Direction direction) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return direction.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
