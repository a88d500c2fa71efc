// Minecraft stand-in: keeps the target and speed a mob paths to; no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity target;
    public double speed;
    public int pathsStarted;

    public boolean m_5624_(Entity entity, double speed) {
        this.target = entity;
        this.speed = speed;
        this.pathsStarted++;
        return true;
    }

    public void m_26573_() {
        this.target = null;
    }
}
