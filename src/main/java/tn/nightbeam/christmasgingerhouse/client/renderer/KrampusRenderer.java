/*
 * Draws Krampus with its body texture and a 0.7 shadow radius. It adds an eyes layer that redraws
 * the model with a separate eyes texture through a render type built once when the class loads.
 */
package tn.nightbeam.christmasgingerhouse.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.client.ModModelLayers;
import tn.nightbeam.christmasgingerhouse.client.model.KrampusModel;
import tn.nightbeam.christmasgingerhouse.entity.Krampus;

public class KrampusRenderer extends MobRenderer<Krampus, KrampusModel> {
    private static final ResourceLocation TEXTURE = Constants.id("textures/entity/krampus/krampus.png");
    /**
     * This is built once and shared by every Eyes layer through m_5708_.
     */
    private static final RenderType EYES = RenderType.m_110488_(Constants.id("textures/entity/krampus/krampus_eyes.png"));

    public KrampusRenderer(EntityRendererProvider.Context context) {
        super(context, new KrampusModel(context.m_174023_(ModModelLayers.KRAMPUS)), 0.7F);
        // The eyes layer is added in the constructor, so each KrampusRenderer has exactly one.
        this.m_115326_(new Eyes(this));
    }

    @Override
    public ResourceLocation m_5478_(Krampus entity) {
        return TEXTURE;
    }

    private static final class Eyes extends EyesLayer<Krampus, KrampusModel> {
        private Eyes(RenderLayerParent<Krampus, KrampusModel> parent) {
            super(parent);
        }

        @Override
        public RenderType m_5708_() {
            return EYES;
        }
    }
}
