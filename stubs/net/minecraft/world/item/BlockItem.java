// Minecraft stand-in: an item that places its block and loads a saved block
// entity tag into it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    /** Places the block's placement state where it can stand, then loads the stack's block entity tag. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = context.m_7059_() ? block.m_5573_(context) : null;
        if (state == null || !state.m_60710_(level, pos)) {
            return InteractionResult.FAIL;
        }
        // Plays no sound, sends no game event and calls no placed-by hook, all of which Minecraft
        // does after setting the block.
        level.m_7731_(pos, state, 11);
        ItemStack stack = context.m_43722_();
        CompoundTag saved = m_186336_(stack);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (saved != null && blockEntity != null && !level.f_46443_) {
            // Loads the tag alone; Minecraft merges it into the block entity's current save first.
            blockEntity.m_142466_(saved.m_6426_());
            blockEntity.m_6596_();
        }
        Player player = context.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public static CompoundTag m_186336_(ItemStack stack) {
        return stack.m_41737_("BlockEntityTag");
    }

    public static void m_186338_(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        tag.m_128359_("id", String.valueOf(BuiltInRegistries.f_257049_.m_7981_(type)));
        stack.m_41700_("BlockEntityTag", tag);
    }
}
