/*
 * A horizontally facing decoration that needs support from the block directly below and turns to
 * air when that support fails. On the random display calls it receives, it sometimes emits one
 * slowly rising particle at a random point within the upper part of its cell.
 */
package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StarTopperBlock extends HorizontalDirectionalBlock {
    /**
     * A box from 2,0,2 to 14,15,14: 2 units in from each side and 15 units high.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 15, 14);

    public StarTopperBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state faces NORTH until placement sets the direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Only a draw of 0 from m_188503_(3) goes on, so most calls emit nothing.
        if (random.m_188503_(3) != 0) {
            return;
        }
        // The offset (r - 0.5) * 0.9 keeps x within 0.45 of the centre; for example, r = 0 gives
        // pos x + 0.05.
        double x = pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.9;
        // Height starts 0.3 above the base and rises with r; r = 0.5 gives 0.7.
        double y = pos.m_123342_() + 0.3 + random.m_188500_() * 0.8;
        double z = pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.9;
        // The particle gets only an upward velocity of 0.02.
        level.m_7106_(ParticleTypes.f_175829_, x, y, z, 0.0, 0.02, 0.0);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Needs a sturdy top face below, or any leaf block.
        BlockPos below = pos.m_7495_();
        BlockState support = level.m_8055_(below);
        // The sturdy test checks only the UP face of the block below; the tag check accepts the
        // block regardless of its shape.
        return Block.m_49863_(level, below, Direction.UP)
                || support.m_204336_(BlockTags.f_13035_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces the opposite of context.m_8125_().
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update from below rechecks support; if the check fails, air replaces the block.
        return direction == Direction.DOWN && !this.m_7898_(state, level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The inherited direction property must be registered here before it can be set in any
        // state.
        builder.m_61104_(f_54117_);
    }
}
