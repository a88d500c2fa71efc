// Minecraft stand-in: the LookAtPlayerGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {
    }
}
