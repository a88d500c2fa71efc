// Minecraft stand-in: a hostile mob and the monster spawn rule.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_33035_() {
        return Mob.m_21552_().m_22266_(Attributes.f_22281_);
    }

    /** Not in peaceful, dark enough (raw light at most a random 0 to 7), and ground it may spawn on. */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason,
                                    BlockPos pos, RandomSource random) {
        return level.m_46791_() != Difficulty.PEACEFUL && level.m_45524_(pos, 0) <= random.m_188503_(8)
                && Mob.m_217057_(type, level, reason, pos, random);
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }
}
