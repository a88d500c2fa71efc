/*
 * Ringing the bells plays a sound and passes this item with 40 to m_36335_ on both sides, then, on
 * the server only, emits a game event, calls answerBells on each Reindeer found near the player
 * and applies an effect to the ringer.
 */
package tn.nightbeam.christmasgingerhouse.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import tn.nightbeam.christmasgingerhouse.entity.Reindeer;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;

/** Rings bells that call every reindeer within {@link #CALL_RADIUS} blocks. */
public class SleighBellsItem extends TooltipItem {

    public static final double CALL_RADIUS = 24.0;

    public SleighBellsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Pitch is 0.9 plus a random draw times 0.2; a draw of 0.5 gives 1.0.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                ModSounds.SLEIGH_BELLS.get(), SoundSource.PLAYERS, 1.0f, 0.9f + level.f_46441_.m_188501_() * 0.2f);
        player.m_36335_().m_41524_(this, 40);

        // Only the server side emits the event, calls reindeer and applies the
        // effect, so each happens once.
        if (!level.f_46443_) {
            level.m_220400_(player, GameEvent.f_223696_, player.m_20182_());
            // Each reindeer is told which player rang; if none are found the loop does nothing,
            // but the effect below is still applied.
            for (Reindeer reindeer : level.m_45976_(Reindeer.class,
                    player.m_20191_().m_82400_(CALL_RADIUS))) {
                reindeer.answerBells(player);
            }
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 0, false, false, true));
        }
        // The flag is level.f_46443_, so the client and the server return holders with opposite
        // flags for the same use.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
