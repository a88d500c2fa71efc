/*
 * Draws the gingerbread man with its baked model layer, a 0.3 shadow radius and one fixed texture.
 */
package tn.nightbeam.christmasgingerhouse.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.client.ModModelLayers;
import tn.nightbeam.christmasgingerhouse.client.model.GingerbreadManModel;
import tn.nightbeam.christmasgingerhouse.entity.GingerbreadMan;

public class GingerbreadManRenderer extends MobRenderer<GingerbreadMan, GingerbreadManModel> {
    private static final ResourceLocation TEXTURE = Constants.id("textures/entity/gingerbread_man.png");

    public GingerbreadManRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer registered under GINGERBREAD_MAN, so that layer must
        // be registered before this renderer is created.
        super(context, new GingerbreadManModel(context.m_174023_(ModModelLayers.GINGERBREAD_MAN)), 0.3F);
    }

    @Override
    public ResourceLocation m_5478_(GingerbreadMan entity) {
        // Every instance gets the same texture, whatever its state.
        return TEXTURE;
    }
}
