// Minecraft stand-in: something that can be drawn into a vertex consumer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

public abstract class Model {
    // renderToBuffer
    public abstract void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a);
}
