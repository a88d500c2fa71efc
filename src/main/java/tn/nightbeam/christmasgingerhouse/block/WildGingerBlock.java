package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Wild ginger: a small plant that grows where plants grow and breaks when its ground goes. */
public class WildGingerBlock extends BushBlock {

    public WildGingerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
