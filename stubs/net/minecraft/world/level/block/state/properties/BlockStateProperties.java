// Minecraft stand-in: shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Holds only three of the game's shared properties.
 */
public final class BlockStateProperties {
    public static final BooleanProperty f_61435_ = BooleanProperty.m_61465_("hanging");
    public static final DirectionProperty f_61374_ =
            DirectionProperty.m_156003_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);

    private BlockStateProperties() {
    }
}
