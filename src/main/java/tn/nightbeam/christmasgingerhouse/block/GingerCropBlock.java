package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import tn.nightbeam.christmasgingerhouse.registry.ModItems;

/** Ginger planted from ginger root; it grows by age on farmland like any crop. */
public class GingerCropBlock extends CropBlock {

    public GingerCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Ginger root is both the seed and the pick-block item. */
    @Override
    protected ItemLike m_6404_() {
        return ModItems.GINGER_ROOT.get();
    }
}
