package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class GingerbreadDoorBlock extends DoorBlock {
    public GingerbreadDoorBlock(BlockBehaviour.Properties properties) {
        // Shares the oak BlockSetType with the trapdoor, and with it that set's sounds and
        // opening rules.
        super(properties, BlockSetType.f_271198_);
    }
}
