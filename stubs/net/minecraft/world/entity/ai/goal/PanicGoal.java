// Minecraft stand-in: the PanicGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speed) {
    }
}
