// Minecraft stand-in: a block's overridable behaviour and its properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public Properties properties() {
        return f_60439_;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos,
                              BlockPos neighbourPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /**
     * Always a full cube here, even with collision off; Minecraft gives an empty shape then, and
     * otherwise the block's outline shape.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return net.minecraft.world.level.block.Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /** The block at pos was replaced: a block entity goes with its block. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (this instanceof EntityBlock && !newState.m_60713_(state.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public enum OffsetType {
        NONE, XZ, XYZ
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A value);
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean isRandomlyTicking;
        public boolean ignitedByLava;
        public boolean forceSolidOn;
        public float destroyTime;
        public float explosionResistance;
        public MapColor mapColor = MapColor.f_283808_;
        public SoundType soundType = SoundType.f_56742_;
        public PushReaction pushReaction = PushReaction.NORMAL;
        public OffsetType offsetType = OffsetType.NONE;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public StateArgumentPredicate<EntityType<?>> isValidSpawn =
                (state, level, pos, type) -> state.m_60783_(level, pos, Direction.UP) && state.m_60791_() < 14;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /**
         * Stores the resistance as given; Minecraft raises a negative explosion resistance to
         * zero.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> isValidSpawn) {
            this.isValidSpawn = isValidSpawn;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties m_222979_(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        public Properties m_278183_() {
            this.ignitedByLava = true;
            return this;
        }

        public Properties m_280606_() {
            this.forceSolidOn = true;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }
    }
}
