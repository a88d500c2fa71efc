// Minecraft stand-in: a crop on farmland that grows by age on random ticks in light.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends BushBlock {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52244_, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    @Override
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) {
        return ground.m_60713_(Blocks.f_50093_);
    }

    public int m_7125_() {
        return 7;
    }

    public int m_52305_(BlockState state) {
        return state.m_61143_(f_52244_);
    }

    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(f_52244_, age);
    }

    protected ItemLike m_6404_() {
        return Items.f_42404_;
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(m_6404_());
    }

    /** In light of 9 or more, a crop not yet grown ages by one on about one random tick in three. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = m_52305_(state);
        if (level.m_45524_(pos, 0) >= 9 && age < m_7125_() && random.m_188503_(3) == 0) {
            level.m_7731_(pos, m_52289_(age + 1), 2);
        }
    }
}
