// Minecraft stand-in: the BreedGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speed) {
    }
}
