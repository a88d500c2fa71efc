package tn.nightbeam.christmasgingerhouse.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/** Drinking hot cocoa clears freezing and fire, and hands back the empty container. */
public class HotCocoaItem extends TooltipItem {

    public HotCocoaItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // super runs first, and the stack it returns decides what the player ends up holding.
        ItemStack result = super.m_5922_(stack, level, entity);
        // Thawing and putting out fire come before the creative check, so they apply to every
        // drinker.
        entity.m_146917_(0);
        entity.m_20095_();
        // A player in creative (instant build) gets the stack back unchanged and no
        // container is given.
        if (entity instanceof Player player && player.m_150110_().f_35937_) return result;
        // Once the last drink empties the stack, the container replaces it directly in hand.
        if (result.m_41619_()) return new ItemStack(Items.f_42399_);
        // If there is cocoa left, the container goes to the inventory. If that add returns false,
        // it is dropped at the player instead.
        if (entity instanceof Player player && !player.m_150109_().m_36054_(new ItemStack(Items.f_42399_))) {
            player.m_36176_(new ItemStack(Items.f_42399_), false);
        }
        return result;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }
}
