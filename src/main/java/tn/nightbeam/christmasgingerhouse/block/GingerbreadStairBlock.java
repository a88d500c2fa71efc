/*
 * A plain stair block: its shape and behaviour come from StairBlock, built on the given base state
 * and properties.
 */
package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GingerbreadStairBlock extends StairBlock {
    public GingerbreadStairBlock(BlockState base, BlockBehaviour.Properties properties) {
        super(base, properties);
    }
}
