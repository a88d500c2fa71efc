// Minecraft stand-in: the avoid-entity goal, kept with what it avoids, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public final Class<T> avoidClass;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
        this.avoidClass = avoidClass;
    }
}
