/*
 * A trapdoor using the oak block set type, so it takes that set's sounds and opening rules, as the
 * gingerbread door does.
 */
package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class GingerbreadTrapDoorBlock extends TrapDoorBlock {
    public GingerbreadTrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties, BlockSetType.f_271198_);
    }
}
