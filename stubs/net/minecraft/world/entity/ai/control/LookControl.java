// Minecraft stand-in: keeps where a mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;
    public float maxYaw;
    public float maxPitch;

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        this.lookAt = entity;
        this.maxYaw = maxYaw;
        this.maxPitch = maxPitch;
    }
}
