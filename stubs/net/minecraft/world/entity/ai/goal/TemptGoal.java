// Minecraft stand-in: the tempt goal, kept with what tempts, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final Ingredient items;

    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean scaredByMovement) {
        this.items = items;
    }
}
