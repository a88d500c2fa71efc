// Minecraft stand-in: the FloatGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }
}
