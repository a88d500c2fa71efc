/*
 * Precomputes one box per horizontal direction from the thickness given to the constructor and
 * picks a box by FACING. Placement tries the context's directions in order and keeps the first
 * horizontal one whose state can survive there. After that, only updates from the mounting side
 * recheck support, and air replaces the block when that check fails. Rotation and mirroring remap
 * FACING, and the shape lookup follows it.
 */
package tn.nightbeam.christmasgingerhouse.block;

import java.util.EnumMap;
import java.util.Map;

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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// A flat decoration that mounts against the wall behind its facing, or against leaves.
public class WallDecorationBlock extends HorizontalDirectionalBlock {
    /**
     * Holds only the four horizontal directions. FACING comes from HorizontalDirectionalBlock, so
     * every lookup finds an entry.
     */
    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

    /**
     * thickness is in the same 16-unit scale; for example, thickness 1 gives a NORTH box from z 15
     * to 16.
     */
    public WallDecorationBlock(BlockBehaviour.Properties properties, double thickness) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
        // FACING is the direction the board points, mounted on the opposite wall.
        this.shapes.put(Direction.NORTH, Block.m_49796_(1, 1, 16 - thickness, 15, 15, 16));
        // Each box sits flush against the side opposite its direction: SOUTH at z 0, WEST at x 16,
        // EAST at x 0.
        this.shapes.put(Direction.SOUTH, Block.m_49796_(1, 1, 0, 15, 15, thickness));
        this.shapes.put(Direction.WEST, Block.m_49796_(16 - thickness, 1, 1, 16, 15, 15));
        this.shapes.put(Direction.EAST, Block.m_49796_(0, 1, 1, thickness, 15, 15));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape for a state is looked up by its FACING, so any change to FACING also changes
        // the box.
        return this.shapes.get(state.m_61143_(f_54117_));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_54117_);
        // behind is the mounting neighbour; for example, FACING NORTH looks at the south
        // neighbour, which matches the box placed at z 16.
        BlockPos behind = pos.m_121945_(facing.m_122424_());
        BlockState support = level.m_8055_(behind);
        // The support must have a sturdy face toward this block, which is the face in the FACING
        // direction, or carry the tag.
        return support.m_60783_(level, behind, facing) || support.m_204336_(BlockTags.f_13035_);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Directions come in the context's order. Vertical ones are skipped, and the first
        // horizontal one that survives wins; for example, WEST gives FACING EAST, mounted on the
        // west neighbour.
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                BlockState state = this.m_49966_().m_61124_(f_54117_, direction.m_122424_());
                if (state.m_60710_(context.m_43725_(), context.m_8083_())) {
                    return state;
                }
            }
        }
        // Null means no horizontal side can hold the decoration, so it is not placed.
        return null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The test matches only the mounting side; FACING NORTH reacts only to updates from its
        // south neighbour.
        return direction.m_122424_() == state.m_61143_(f_54117_) && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotating FACING also rotates the shape, since shapes are looked up by FACING.
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is done by turning the state with the rotation that mirror gives for the
        // current FACING.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be registered for the constructor's default state and for placement.
        builder.m_61104_(f_54117_);
    }
}
