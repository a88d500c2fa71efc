/*
 * Defines a hostile melee mob that hunts players, drives a server-side chain-sound timer from its
 * per-tick update and adds a slowing effect to each successful hit. Its two goal lists set the
 * order: retaliating against an attacker outranks hunting the nearest player, and melee outranks
 * wandering and looking around. The rattle timer is the only state the class keeps. It counts down
 * each tick and is reset only when a rattle plays, so the first rattle can come on the very first
 * tick a target exists.
 */
package tn.nightbeam.christmasgingerhouse.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import tn.nightbeam.christmasgingerhouse.registry.ModSounds;

/**
 * The hostile festive creature: he hunts players, rattles his chains while he has a target and
 * lands blows with a chain lash that slows the victim.
 */
public class Krampus extends Monster {

    /**
     * Ticks left before another rattle may play; at 0 the next tick that has a target rattles at
     * once.
     */
    private int chainRattleCooldown;

    public Krampus(EntityType<? extends Krampus> type, Level level) {
        super(type, level);
        // Inherited field set to 15 for every instance.
        this.f_21364_ = 15;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on the Monster defaults with six overridden attribute values.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22278_, 0.6D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee chase at 1.15 speed; false means he stops pursuing once the target can no longer
        // be seen.
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15D, false));
        f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // The target selector is separate from the goal selector above: being hurt picks the
        // attacker first, otherwise the nearest player is chosen, and the true argument requires
        // line of sight.
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        // Super runs first so inherited per-tick behaviour is done before the rattle timer
        // updates.
        super.m_8107_();
        // Menacing chain rattling while he has a target.
        if (!m_9236_().f_46443_) {
            // While counting down, no rattle plays even with a target; with no target the timer
            // just stays at 0.
            if (chainRattleCooldown > 0) {
                chainRattleCooldown--;
            } else if (m_5448_() != null) {
                // Pitch starts at 0.9 and is raised by 0.2 times the random float, so successive
                // rattles vary slightly.
                m_5496_(ModSounds.KRAMPUS_CHAINS.get(), 1.2F, 0.9F + f_19796_.m_188501_() * 0.2F);
                // The cooldown counts down to 0 and the next rattle comes on the tick after, so 59
                // plus a value from 0 to 79 gives 60 to 139 ticks, about 3 to 7 seconds between
                // rattles.
                chainRattleCooldown = 59 + f_19796_.m_188503_(80);
            }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The effect and sound depend on super's result, so a missed blow adds neither.
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof LivingEntity living) {
            // A chain lash: a brief, punishing slow.
            int duration = m_9236_().m_46791_() == Difficulty.HARD ? 80 : 40;
            // Amplifier 1 is the effect's second level; 80 ticks is 4 seconds on hard and 40 ticks
            // is 2 seconds otherwise, and passing this records him as the source.
            living.m_147207_(new MobEffectInstance(MobEffects.f_19597_, duration, 1), this);
            m_5496_(ModSounds.KRAMPUS_CHAINS.get(), 1.0F, 1.1F);
        }
        // Returns super's result unchanged, so callers see the same hit outcome.
        return hit;
    }

    // --- sounds --------------------------------------------------------------------------------

    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter resolves its registry entry through get() on every call.
        return ModSounds.KRAMPUS_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.KRAMPUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.KRAMPUS_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Heavy, slow footfalls.
        m_5496_(SoundEvents.f_144151_, 0.4F, 0.7F);
    }

}
