// Minecraft stand-in: data kept at a block position, saved to and loaded from tags.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    private final BlockEntityType<?> type;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public final CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** Writes this block entity's data into the stack's BlockEntityTag. */
    public void m_187476_(ItemStack stack) {
        BlockItem.m_186338_(stack, type, m_187480_());
    }

    /** Nothing to mark here: the stand-in has no chunks to save. */
    public void m_6596_() {
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }
}
