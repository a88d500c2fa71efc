// Minecraft stand-in: a drawn model reports itself here instead of vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.Model;

public interface VertexConsumer {
    void drawn(Model model, int light, int overlay, float r, float g, float b, float a);
}
