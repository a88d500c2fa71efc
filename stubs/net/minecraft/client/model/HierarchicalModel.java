// Minecraft stand-in: an entity model drawn from one root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_(); // root

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (m_142109_().f_104207_) consumer.drawn(this, light, overlay, r, g, b, a);
    }
}
