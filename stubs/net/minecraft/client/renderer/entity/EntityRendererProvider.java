// Minecraft stand-in: makes a renderer from the loaded models.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context); // create

    class Context {
        private final EntityModelSet models;

        public Context(EntityModelSet models) { this.models = models; }

        public ModelPart m_174023_(ModelLayerLocation location) { return models.m_171103_(location); } // bakeLayer
    }
}
