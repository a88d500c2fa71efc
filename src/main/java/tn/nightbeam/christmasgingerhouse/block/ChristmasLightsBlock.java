package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A string of Christmas lights mounted as a wall decoration. */
public class ChristmasLightsBlock extends WallDecorationBlock {
    public ChristmasLightsBlock(BlockBehaviour.Properties properties) {
        // Every lights block passes a fixed 1.0 to WallDecorationBlock.
        super(properties, 1.0);
    }
}
