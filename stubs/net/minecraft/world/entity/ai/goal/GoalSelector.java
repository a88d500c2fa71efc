// Minecraft stand-in: the goals of a mob, in the order they were added.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public List<WrappedGoal> m_25386_() {
        return goals;
    }
}
