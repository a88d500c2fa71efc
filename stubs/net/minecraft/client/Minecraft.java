// Minecraft stand-in: the client singleton holding entity models and renderers.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.*;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class Minecraft {
    /**
     * Created eagerly when the class loads, whereas the real client sets its instance only when
     * the game constructs it.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet models = new EntityModelSet();
    private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; } // getInstance
    public EntityModelSet m_167973_() { return models; } // getEntityModels
    public EntityRenderDispatcher m_91290_() { return dispatcher; } // getEntityRenderDispatcher

    // resource (re)load: replaces the layer definitions, then builds every registered renderer
    public void loadClient(EntityRenderersEvent.RegisterLayerDefinitions layers, EntityRenderersEvent.RegisterRenderers renderers) {
        models.roots.clear();
        layers.definitions.forEach((loc, def) -> models.roots.put(loc, def.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        dispatcher.renderers.clear();
        renderers.renderers.forEach((type, provider) -> dispatcher.renderers.put(type, provider.m_174009_(context)));
    }
}
