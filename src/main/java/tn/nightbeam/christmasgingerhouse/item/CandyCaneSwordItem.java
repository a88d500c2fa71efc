package tn.nightbeam.christmasgingerhouse.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Candy tier sword that gives its wielder a short effect on every hit. */
public class CandyCaneSwordItem extends SwordItem {

    public CandyCaneSwordItem(Properties properties) {
        // CandyTier.INSTANCE supplies the base stats; 3 and -2.4F are the sword's damage and
        // attack-speed modifiers on top of that tier.
        super(CandyTier.INSTANCE, 3, -2.4F, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect goes on the attacker, not the target. It lasts 60 ticks (three seconds) at
        // amplifier 0, is not ambient, shows no particles, and keeps its icon.
        attacker.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, false, false, true));
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The key is this item's description id plus ".desc", so each sword needs that entry in the
        // language file.
        tooltip.add(Component.m_237115_(m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
    }
}
