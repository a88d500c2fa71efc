// Minecraft stand-in: a block state; asks its block for behaviour and its
// properties for sturdiness (a full, collidable, occluding block is sturdy).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState extends StateHolder<Block, BlockState> {
    private static final AABB FULL = new AABB(0, 0, 0, 1, 1, 1);

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block m_60734_() {
        return f_61112_;
    }

    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(BuiltInRegistries.f_256975_.m_7981_(f_61112_));
    }

    public boolean m_60795_() {
        return f_61112_ == Blocks.f_50016_;
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return f_61112_.m_7898_(this, level, pos);
    }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return f_61112_.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    /**
     * Returns the collision shape here; in Minecraft this is the outline shape, a separate hook.
     */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    /**
     * The face is ignored here; Minecraft checks the support shape on that face, so half-height
     * blocks can be sturdy on one side.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        Block.Properties properties = f_61112_.properties();
        return !m_60795_() && properties.hasCollision && properties.canOcclude && m_60808_(level, pos).m_83215_().equals(FULL);
    }

    public boolean m_60643_(BlockGetter level, BlockPos pos, EntityType<?> type) {
        return f_61112_.properties().isValidSpawn.m_61030_(this, level, pos, type);
    }

    public int m_60791_() {
        return f_61112_.properties().lightEmission.applyAsInt(this);
    }

    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213898_(this, level, pos, random);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public BlockState m_60717_(Rotation rotation) {
        return f_61112_.m_6843_(this, rotation);
    }
}
