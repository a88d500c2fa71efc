/*
 * An ornament block with two forms chosen by the HANGING state: hanging under the block above, or
 * standing on the block below. Placement tries the vertical directions the player is looking in,
 * and canSurvive checks the support for the current form. updateShape removes the ornament when
 * that support goes, and the outline follows the form.
 */
package tn.nightbeam.christmasgingerhouse.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** An ornament: hangs beneath a sturdy face or leaves, or stands on the ground. */
public class OrnamentBlock extends Block {
    public static final BooleanProperty HANGING = BlockStateProperties.f_61435_;
    /**
     * Shapes are in 1/16-block units. Standing spans 5 to 11 across and 0 to 8 high; hung spans
     * the same width from 6 to 16, touching the block above.
     */
    private static final VoxelShape STANDING = Block.m_49796_(5.0, 0.0, 5.0, 11.0, 8.0, 11.0);
    private static final VoxelShape HUNG = Block.m_49796_(5.0, 6.0, 5.0, 11.0, 16.0, 11.0);

    public OrnamentBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(HANGING, true));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Directions come nearest-look first. Horizontal ones are skipped; UP gives a hanging
        // state and DOWN a standing one. The first state that can survive wins, so looking up
        // under leaves yields a hanging ornament. If neither fits, null cancels the placement.
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_() != Direction.Axis.Y) {
                continue;
            }
            BlockState state = this.m_49966_().m_61124_(HANGING, direction == Direction.UP);
            if (state.m_60710_(context.m_43725_(), context.m_8083_())) {
                return state;
            }
        }
        return null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        if (state.m_61143_(HANGING)) {
            BlockPos above = pos.m_7494_();
            // A hanging ornament needs a sturdy downward face above, or leaves.
            return Block.m_49863_(level, above, Direction.DOWN) || level.m_8055_(above).m_204336_(BlockTags.f_13035_);
        }
        // A standing ornament needs a sturdy upward face on the block below.
        return Block.m_49863_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        // Only a change on the side the ornament is attached to can break it. The ornament then
        // turns into air rather than staying unsupported.
        Direction attached = state.m_61143_(HANGING) ? Direction.UP : Direction.DOWN;
        return direction == attached && !this.m_7898_(state, level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(HANGING) ? HUNG : STANDING;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, the HANGING default set in the constructor would have no
        // property to hold.
        builder.m_61104_(HANGING);
    }
}
