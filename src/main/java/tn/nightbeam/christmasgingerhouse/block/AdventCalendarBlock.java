/*
 * Handles use of the advent calendar on the server. It turns world time into a day count and asks
 * AdventCalendarData whether this player may open a door today. On success it rolls the matching
 * loot, spawns particles and a sound in front of the calendar, sends the result message and grants
 * advancements. Placement turns the calendar to face the placer.
 */
package tn.nightbeam.christmasgingerhouse.block;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;
import tn.nightbeam.christmasgingerhouse.util.Advancements;
import tn.nightbeam.christmasgingerhouse.world.AdventCalendarData;

/**
 * A wall calendar with twenty-four doors. Opening is gated per player by the world day
 * through {@link AdventCalendarData}; each opened door rolls a loot table into the
 * player's inventory, and door 24 uses the Christmas Eve table.
 */
public class AdventCalendarBlock extends HorizontalDirectionalBlock {
    /**
     * The door table is rolled for every door except the last; FINALE_LOOT is rolled only when
     * attempt.door() equals AdventCalendarData.DOORS.
     */
    public static final ResourceLocation DOOR_LOOT = Constants.id("gameplay/advent_calendar/door");
    public static final ResourceLocation FINALE_LOOT = Constants.id("gameplay/advent_calendar/christmas_eve");

    public AdventCalendarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The client only reports success so the hand swings. All gating and loot happen on the
        // server, where the saved data lives.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // Spectators, and players that are not server players, get nothing, and the interaction
        // passes through.
        if (!(player instanceof ServerPlayer serverPlayer) || player.m_5833_()) {
            return InteractionResult.PASS;
        }
        ServerLevel serverLevel = (ServerLevel) level;
        // Counts whole days of world time at 24,000 ticks each, so a time of 50,000 gives day 2.
        // The saved data compares this value per player UUID.
        long day = serverLevel.m_46468_() / 24_000L;
        AdventCalendarData.Attempt attempt =
                AdventCalendarData.get(serverLevel.m_7654_()).tryOpen(player.m_20148_(), day);
        // A refused attempt still consumes the click and tells the player, in gray, the door
        // number the data reported.
        if (!attempt.opened()) {
            serverPlayer.m_5661_(Component.m_237110_(
                    "block.christmas_ginger_house.advent_calendar.wait", attempt.door())
                    .m_130940_(ChatFormatting.GRAY), true);
            return InteractionResult.CONSUME;
        }

        boolean finale = attempt.door() == AdventCalendarData.DOORS;
        LootTable table = serverLevel.m_7654_().m_278653_().m_278676_(finale ? FINALE_LOOT : DOOR_LOOT);
        LootParams params = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81460_, player.m_20182_())
                .m_287286_(LootContextParams.f_81455_, player).m_287239_(player.m_36336_())
                .m_287235_(LootContextParamSets.f_81416_);
        // Any stack the inventory refuses is dropped at the player instead.
        for (ItemStack stack : table.m_287195_(params)) {
            if (!player.m_150109_().m_36054_(stack)) {
                player.m_36176_(stack, false);
            }
        }

        // Particles start 0.55 blocks from the center along the facing, just outside the front
        // face. Facing north (z step -1) puts them at x = pos.x + 0.5 and z = pos.z - 0.05, 0.6
        // blocks up.
        Direction facing = state.m_61143_(f_54117_);
        double x = pos.m_123341_() + 0.5 + facing.m_122429_() * 0.55;
        double z = pos.m_123343_() + 0.5 + facing.m_122431_() * 0.55;
        serverLevel.m_8767_(ParticleTypes.f_123748_, x, pos.m_123342_() + 0.6, z, 8, 0.25, 0.25, 0.25, 0.02);
        // Passing null as the player makes the sound play for everyone nearby, including the
        // opener.
        level.m_5594_(null, pos, ModSounds.ADVENT_CALENDAR_OPEN.get(), SoundSource.BLOCKS, 0.9F, 1.0F);
        serverPlayer.m_5661_(Component.m_237110_(
                finale ? "block.christmas_ginger_house.advent_calendar.finale"
                        : "block.christmas_ginger_house.advent_calendar.opened", attempt.door())
                .m_130940_(ChatFormatting.GOLD), true);
        // Every successful opening awards open_advent_door; the finale door also awards
        // christmas_eve.
        Advancements.award(serverPlayer, "open_advent_door");
        if (finale) {
            Advancements.award(serverPlayer, "christmas_eve");
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The block faces opposite the placer's horizontal look, so its front points back at the
        // player.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering the facing property here is what lets the constructor and the placement
        // method set it.
        builder.m_61104_(f_54117_);
    }
}
