// Minecraft stand-in: the FollowParentGoal goal, kept with its settings, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speed) {
    }
}
