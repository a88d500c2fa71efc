// Minecraft stand-in: the MeleeAttackGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWithoutSight) {
    }
}
