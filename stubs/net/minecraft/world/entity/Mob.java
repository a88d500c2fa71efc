// Minecraft stand-in: goals, target, navigation and look control kept in fields.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    /** The usual ground check: the block below lets this type spawn on it. */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos,
                                    RandomSource random) {
        BlockPos below = pos.m_7495_();
        return reason == MobSpawnType.SPAWNER || level.m_8055_(below).m_60643_(level, below, type);
    }

    protected void m_8099_() {
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    protected void m_8024_() {
    }

    public int m_8100_() {
        return 80;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    public boolean m_6785_(double distanceSqr) {
        return true;
    }

    /**
     * Only hands back groupData in this stub, unlike the game, which also sets handedness and
     * follow range here.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData groupData, CompoundTag tag) {
        return groupData;
    }

    /** A melee hit for the attack damage attribute; true when the target took it. */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(new DamageSource("mob", this), (float) m_21133_(Attributes.f_22281_));
    }
}
