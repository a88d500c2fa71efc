// Minecraft stand-in: a goal with its priority.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
}
