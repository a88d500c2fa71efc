package tn.nightbeam.christmasgingerhouse.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import tn.nightbeam.christmasgingerhouse.registry.ModEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModItems;

/**
 * A breedable reindeer that comes to a player who rings for it and rarely carries a red nose.
 * Calves of a red-nosed parent are far more likely to have one too.
 */
public class Reindeer extends Animal {

    /**
     * The flag is kept in synced entity data so the value set on the server reaches clients. It is
     * registered in m_8097_ with a default of false.
     */
    private static final EntityDataAccessor<Boolean> RED_NOSE = SynchedEntityData.m_135353_(Reindeer.class, EntityDataSerializers.f_135035_);
    /**
     * FOOD plus the candy cane in m_6898_ must match the four-item temptation list in m_8099_. If
     * an item is added to one and not the other, a reindeer follows food it won't breed on, or the
     * reverse.
     */
    private static final Ingredient FOOD = Ingredient.m_43929_(Items.f_42619_, Items.f_42410_, Items.f_42677_);
    /** Red-nose odds for a natural spawn or a calf of two parents without one. */
    private static final float RED_NOSE_CHANCE = 0.02F;

    /** Server-side: how many more ticks she keeps heading toward her bell-ringer. */
    private int answeringBellsTicks;
    @Nullable
    private Player bellRinger;

    public Reindeer(EntityType<? extends Reindeer> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.22D);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PanicGoal(this, 1.8D));
        f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        f_21345_.m_25352_(3, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_42619_, Items.f_42410_, Items.f_42677_, ModItems.CANDY_CANE.get()), false));
        f_21345_.m_25352_(4, new FollowParentGoal(this, 1.15D));
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    // --- red nose ------------------------------------------------------------------------------

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(RED_NOSE, false);
    }

    /** {@code true} for the red-nosed variant; a reindeer with the custom name "Rudolph" counts too. */
    public boolean hasRedNose() {
        // The name check ignores case and is never stored. Renaming a "Rudolph" removes the red
        // nose, and saving writes only the synced flag. Breeding still counts a named Rudolph as
        // red-nosed.
        return f_19804_.m_135370_(RED_NOSE) || (m_8077_() && "Rudolph".equalsIgnoreCase(m_7755_().getString()));
    }

    public void setRedNose(boolean redNose) {
        f_19804_.m_135381_(RED_NOSE, redNose);
    }

    // --- Jingle Bell response ------------------------------------------------------------------

    /**
     * Makes the reindeer head toward the given player for a while, with a short speed boost.
     */
    public void answerBells(Player player) {
        // Calling this again replaces the ringer and restarts the full countdown.
        this.bellRinger = player;
        // 8 * 20 is 160 ticks, 8 seconds at 20 ticks per second. The effect below lasts the same
        // time.
        this.answeringBellsTicks = 8 * 20;
        this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 8 * 20, 1, false, false));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Each call uses up one tick of the response.
        if (answeringBellsTicks > 0) {
            answeringBellsTicks--;
            // The response ends early once the ringer is gone or dead, or she is within 3 blocks
            // (squared distance 9.0 or less). The else branch then stops navigation and clears the
            // ringer.
            if (bellRinger != null && bellRinger.m_6084_() && m_20280_(bellRinger) > 9.0D) {
                // The path is recomputed only every 10 ticks, at most 16 times in 160 ticks, while
                // the look target is refreshed every tick.
                if (answeringBellsTicks % 10 == 0) {
                    m_21573_().m_5624_(bellRinger, 1.4D);
                }
                m_21563_().m_24960_(bellRinger, 30.0F, 30.0F);
            } else {
                m_21573_().m_26573_();
                answeringBellsTicks = 0;
                bellRinger = null;
            }
        }
    }

    // --- breeding ------------------------------------------------------------------------------

    @Override
    public boolean m_6898_(ItemStack stack) {
        return FOOD.test(stack) || stack.m_150930_(ModItems.CANDY_CANE.get());
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Creating the calf may return null. No nose is rolled then, and null goes back to the
        // caller.
        Reindeer child = ModEntities.REINDEER.get().m_20615_(level);
        if (child != null) {
            // One red-nosed parent is enough. A partner that isn't a Reindeer leaves only this
            // parent's nose to count.
            boolean rare = hasRedNose() || (partner instanceof Reindeer other && other.hasRedNose());
            // The odds are 25% with a red-nosed parent and 2% otherwise.
            child.setRedNose(f_19796_.m_188501_() < (rare ? 0.25F : RED_NOSE_CHANCE));
        }
        return child;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                        @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Each spawned reindeer rolls for a red nose on its own.
        setRedNose(f_19796_.m_188501_() < RED_NOSE_CHANCE);
        return super.m_6518_(level, difficulty, reason, groupData, tag);
    }

    // --- persistence ---------------------------------------------------------------------------

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The "RedNose" key must match the one read in m_7378_. A save without the key loads as
        // false.
        tag.m_128379_("RedNose", f_19804_.m_135370_(RED_NOSE));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        setRedNose(tag.m_128471_("RedNose"));
    }

    // --- sounds --------------------------------------------------------------------------------

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12092_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12097_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12095_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        m_5496_(SoundEvents.f_144151_, 0.15F, 1.0F);
    }

    @Override
    public float m_6100_() {
        // This scales the inherited value down by 15%, for example 1.0 becomes 0.85.
        return super.m_6100_() * 0.85F;
    }
}
