/*
 * Runs a present block backed by a PresentBlockEntity container. Using a filled present unwraps
 * it, unless the player sneaks: the loot is rolled, the contents spill, the block is removed, and
 * then sound, confetti, a sender message and an advancement follow. Otherwise the packing menu
 * opens. Contents also spill when the block is replaced by a different block, and in creative mode
 * a filled present drops as an item that keeps its data. The present must rest on a supporting
 * block below and becomes air when that support fails.
 */
package tn.nightbeam.christmasgingerhouse.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.joml.Vector3f;

import tn.nightbeam.christmasgingerhouse.registry.ModSounds;
import tn.nightbeam.christmasgingerhouse.util.Advancements;

public class PresentBlock extends BaseEntityBlock {
    /**
     * Reuses the HorizontalDirectionalBlock property, so the constructor, placement and state
     * definition all share this one FACING.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * A box from 1,0,1 to 15,12,15 in the 16-unit cell leaves a 1-unit margin on each side and
     * stops 4 units short of the top.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 12, 15);

    /**
     * Dust colours for the unwrap burst; unwrap emits one burst per entry, so adding an entry adds
     * particles.
     */
    private static final Vector3f[] CONFETTI = new Vector3f[]{
            new Vector3f(0.92F, 0.16F, 0.22F),
            new Vector3f(0.16F, 0.62F, 0.29F),
            new Vector3f(1.0F, 0.85F, 0.29F),
            new Vector3f(0.95F, 0.95F, 1.0F),
            new Vector3f(0.30F, 0.54F, 0.94F)
    };

    public PresentBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state faces NORTH until placement sets FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set the method stops here with SUCCESS, so everything below, including
        // the ServerLevel cast in unwrap, runs only on the other branch.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // Returns PASS when the block entity at pos is missing or is not a present.
        if (!(level.m_7702_(pos) instanceof PresentBlockEntity present)) {
            return InteractionResult.PASS;
        }

        // A filled present is unwrapped; sneaking opens it for packing instead.
        if (present.hasGift() && !player.m_6144_()) {
            unwrap((ServerLevel) level, pos, present, player);
            return InteractionResult.CONSUME;
        }

        // Such players are refused the packing menu; PresentBlockEntity's close handler applies
        // the same check before recording a sender.
        if (player.m_5833_()) {
            return InteractionResult.PASS;
        }

        // The block entity is passed as the menu provider, and its m_6555_ builds a DispenserMenu
        // over its nine slots.
        player.m_5893_(present);
        level.m_5594_(null, pos, ModSounds.PRESENT_WRAP.get(), SoundSource.BLOCKS, 0.6F, 1.0F);
        return InteractionResult.CONSUME;
    }

    /**
     * The sender is read before the block entity is emptied and removed, and it is used later for
     * the message.
     */
    private static void unwrap(ServerLevel level, BlockPos pos, PresentBlockEntity present, Player player) {
        String sender = present.getSender();

        // Roll any pending loot table, spill the contents and remove the present.
        present.m_59640_(player);
        Containers.m_19002_(level, pos, present);
        // The slots are emptied before m_7471_ removes the block. The removal calls m_6810_, which
        // would otherwise spill the same stacks a second time.
        present.m_6211_();
        level.m_7471_(pos, false);

        // The pitch is 0.95 plus 0.1 times a random draw, so a draw of 0.5 gives 1.0.
        level.m_5594_(null, pos, ModSounds.PRESENT_UNWRAP.get(), SoundSource.BLOCKS,
                1.0F, 0.95F + level.f_46441_.m_188501_() * 0.1F);

        // Particles start at the horizontal centre of the cell, 0.6 above its base.
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.6;
        double z = pos.m_123343_() + 0.5;
        // There are 9 particles for each colour, so the five colours give 45 dust particles.
        for (Vector3f colour : CONFETTI) {
            level.m_8767_(new DustParticleOptions(colour, 1.1F), x, y, z, 9, 0.35, 0.3, 0.35, 0.15);
        }
        // A second burst of 6 particles of one type starts 0.2 higher, with a tighter spread.
        level.m_8767_(ParticleTypes.f_123815_, x, y + 0.2, z, 6, 0.2, 0.2, 0.2, 0.08);

        if (player instanceof ServerPlayer serverPlayer) {
            // The message needs a recorded sender whose name differs from the opener's, so opening
            // a present you packed yourself shows nothing.
            if (sender != null && !sender.equals(player.m_36316_().getName())) {
                serverPlayer.m_5661_(Component.m_237110_(
                        "block.christmas_ginger_house.present.from", sender), true);
            }
            // The advancement is granted on every unwrap by a ServerPlayer, whether or not a
            // sender was recorded.
            Advancements.award(serverPlayer, "unwrap_present");
        }
    }

    /**
     * A change to another state of this same block, such as a new FACING, fails the first test and
     * keeps the contents.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Whatever is still packed spills when the present is broken or loses its support.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PresentBlockEntity present) {
            Containers.m_19002_(level, pos, present);
        }
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    // Breaking a filled present in creative drops it as an item with its contents saved.
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only a filled present takes this path; an empty one goes straight to super.
        if (!level.f_46443_ && player.m_7500_()
                && level.m_7702_(pos) instanceof PresentBlockEntity present && present.hasGift()) {
            ItemStack stack = new ItemStack(this);
            // The block entity's data is written onto the dropped stack, so placing it again
            // restores the contents and sender. The slots are then emptied so nothing spills too.
            present.m_187476_(stack);
            present.m_6211_();

            ItemEntity drop = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
            drop.m_32060_();
            level.m_7967_(drop);
        }
        // super still runs; because the slots were emptied above, the later spill in m_6810_ finds
        // nothing.
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        // Returning true makes the value from m_6782_ available.
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // The value is computed by AbstractContainerMenu.m_38918_ from whatever block entity sits
        // at pos.
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only the UP face of the block directly below is tested.
        return Block.m_49863_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Support is rechecked only for updates from below. Returning air removes the present, and
        // that removal spills its contents through m_6810_.
        return direction == Direction.DOWN && !this.m_7898_(state, level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is set to the opposite of context.m_8125_().
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering FACING here is what allows the constructor and placement to set it.
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same box is used for every state, because FACING does not change the shape.
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Without this override, BaseEntityBlock's default render shape would apply and the model
        // would not draw.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed present gets its own block entity with nine empty slots.
        return new PresentBlockEntity(pos, state);
    }
}
