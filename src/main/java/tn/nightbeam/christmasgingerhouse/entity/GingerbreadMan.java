/*
 * Defines a small passive mob. A static attribute builder supplies its base values, and m_8099_
 * fills the inherited goal selector so that staying afloat and panicking come first, then fleeing
 * foxes and wolves, then following a lure, then idle wandering and looking around. The remaining
 * overrides supply its own ambient, hurt and death sounds, a faint footstep and a scaled inherited
 * value. The class keeps no state of its own beyond what the parent holds.
 */
package tn.nightbeam.christmasgingerhouse.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import tn.nightbeam.christmasgingerhouse.registry.ModItems;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;

/**
 * A harmless gingerbread man. He is nervous around foxes and wolves, panics when hurt and can be
 * tempted with icing.
 */
public class GingerbreadMan extends PathfinderMob {

    public GingerbreadMan(EntityType<? extends GingerbreadMan> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the PathfinderMob default set and overrides three attribute values, 8.0, 0.3
        // and 16.0.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers win, so floating and panicking at 1.75 speed outrank fleeing
        // predators, and both outrank the lure and idle goals.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PanicGoal(this, 1.75D));
        // Sensible gingerbread men try to stay out of mouths.
        f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Fox.class, 8.0F, 1.3D, 1.7D));
        // Shares priority 2 with the fox goal so either threat can trigger flight; each reacts
        // within 8 blocks and flees at 1.3 times speed, or 1.7 when the threat is close.
        f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Wolf.class, 8.0F, 1.3D, 1.7D));
        // The lure accepts either listed item; the final false means sudden player movement does
        // not scare him off the lure.
        f_21345_.m_25352_(3, new TemptGoal(this, 1.15D, Ingredient.m_43929_(ModItems.ICING.get(), Items.f_42501_), false));
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    public int m_8100_() {
        return 260; // ticks between ambient sounds
    }

    // --- sounds --------------------------------------------------------------------------------

    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter resolves its registry entry through get() on every call.
        return ModSounds.GINGERBREAD_MAN_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.GINGERBREAD_MAN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.GINGERBREAD_MAN_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Volume 0.08 and pitch 1.6 keep the steps faint and high.
        m_5496_(SoundEvents.f_12638_, 0.08F, 1.6F);
    }

    @Override
    public float m_6100_() {
        // Scales whatever the parent returns by 1.1, so a parent value of 1.0 becomes 1.1.
        return super.m_6100_() * 1.1F;
    }

    // Never despawns for being far away from players.
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
}
