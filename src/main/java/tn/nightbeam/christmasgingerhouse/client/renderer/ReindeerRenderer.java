/*
 * Draws the reindeer with one base texture and a 0.6 shadow radius. It shrinks the model for
 * entities where m_6162_ is true. A second layer redraws the model with a red-nose texture at a
 * light value fixed in the code and a pulsing colour. That layer is drawn only for reindeer whose
 * hasRedNose is true.
 */
package tn.nightbeam.christmasgingerhouse.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.client.ModModelLayers;
import tn.nightbeam.christmasgingerhouse.client.model.ReindeerModel;
import tn.nightbeam.christmasgingerhouse.entity.Reindeer;

public class ReindeerRenderer extends MobRenderer<Reindeer, ReindeerModel> {
    private static final ResourceLocation TEXTURE = Constants.id("textures/entity/reindeer/reindeer.png");
    private static final ResourceLocation RED_NOSE = Constants.id("textures/entity/reindeer/red_nose.png");

    public ReindeerRenderer(EntityRendererProvider.Context context) {
        super(context, new ReindeerModel(context.m_174023_(ModModelLayers.REINDEER)), 0.6F);
        // The nose layer receives this renderer as its parent, and m_117386_ in the layer reads
        // the model from it.
        this.m_115326_(new RedNoseLayer(this));
    }

    @Override
    protected void m_7546_(Reindeer entity, PoseStack poseStack, float partialTick) {
        // A calf is drawn with the whole model scaled to 55% on every axis.
        if (entity.m_6162_()) {
            poseStack.m_85841_(0.55F, 0.55F, 0.55F);
        }
    }

    @Override
    public ResourceLocation m_5478_(Reindeer entity) {
        return TEXTURE;
    }

    // Glowing red nose overlay with a pulsing brightness.
    private static final class RedNoseLayer extends RenderLayer<Reindeer, ReindeerModel> {
        private RedNoseLayer(RenderLayerParent<Reindeer, ReindeerModel> parent) {
            super(parent);
        }

        @Override
        public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, Reindeer entity,
                           float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                           float netHeadYaw, float headPitch) {
            // Nothing is drawn without a red nose, or while the reindeer is invisible.
            if (!entity.hasRedNose() || entity.m_20145_()) {
                return;
            }
            // A render type is requested on each call for the nose texture.
            VertexConsumer consumer = buffers.m_6299_(RenderType.m_110488_(RED_NOSE));
            // Since sine ranges over -1 to 1, the brightness stays between 0.7 and 1.0 and
            // completes one cycle about every 42 ticks (2π / 0.15).
            float pulse = 0.85F + 0.15F * (float) Math.sin(ageInTicks * 0.15F);
            // The whole parent model is redrawn with the nose texture. The red, green and blue
            // channels are scaled by the pulse, and alpha stays at 1.
            this.m_117386_().m_7695_(poseStack, consumer, 15728640, OverlayTexture.f_118083_,
                    pulse, pulse, pulse, 1.0F);
        }
    }
}
