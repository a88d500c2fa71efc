// Minecraft stand-in: poses a living entity's model, draws it, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M f_115290_; // model
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>(); // layers

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); } // addLayer

    @Override
    public M m_7200_() { return f_115290_; }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) {} // scale

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.m_85836_();
        m_7546_(entity, pose, partialTick);
        f_115290_.f_102608_ = entity.m_21324_(partialTick);
        f_115290_.f_102610_ = entity.m_6162_();
        float age = entity.f_19797_ + partialTick;
        // Limb swing, head yaw and pitch are passed as zero here, while Minecraft derives them
        // from the entity's walk animation and rotation and also turns and flips the pose before
        // drawing.
        f_115290_.m_6973_(entity, 0, 0, age, 0, 0);
        if (!entity.m_20145_()) {
            f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, age, 0, 0);
        pose.m_85849_();
    }
}
