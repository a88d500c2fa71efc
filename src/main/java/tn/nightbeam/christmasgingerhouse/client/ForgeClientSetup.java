/*
 * Hooks two listeners onto the mod event bus passed to init. One registers a layer definition
 * builder for each of the four ModModelLayers locations. The other binds the gingerbread man,
 * reindeer and Krampus entity types to their renderer constructors. Nothing is registered until
 * init has been called with the mod bus.
 */
package tn.nightbeam.christmasgingerhouse.client;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import tn.nightbeam.christmasgingerhouse.client.model.GingerbreadManModel;
import tn.nightbeam.christmasgingerhouse.client.model.KrampusModel;
import tn.nightbeam.christmasgingerhouse.client.model.ReindeerModel;
import tn.nightbeam.christmasgingerhouse.client.model.SantaHatModel;
import tn.nightbeam.christmasgingerhouse.client.renderer.GingerbreadManRenderer;
import tn.nightbeam.christmasgingerhouse.client.renderer.KrampusRenderer;
import tn.nightbeam.christmasgingerhouse.client.renderer.ReindeerRenderer;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;

/**
 * Forge-side client registrations: model layer definitions and entity renderers, wired up on the
 * mod event bus.
 */
public final class ForgeClientSetup {

    private ForgeClientSetup() {
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(ForgeClientSetup::onLayers);
        modBus.addListener(ForgeClientSetup::onRenderers);
    }

    private static void onLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.GINGERBREAD_MAN, GingerbreadManModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.REINDEER, ReindeerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.KRAMPUS, KrampusModel::createBodyLayer);
        // The Santa Hat gets a layer definition but no entity renderer here, and its builder is
        // createLayer rather than createBodyLayer.
        event.registerLayerDefinition(ModModelLayers.SANTA_HAT, SantaHatModel::createLayer);
    }

    /**
     * The entity types are read with get() inside this event rather than when init runs, so each
     * registry entry is looked up only once the bus fires the event.
     */
    private static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.GINGERBREAD_MAN.get(), GingerbreadManRenderer::new);
        event.registerEntityRenderer(ModEntities.REINDEER.get(), ReindeerRenderer::new);
        event.registerEntityRenderer(ModEntities.KRAMPUS.get(), KrampusRenderer::new);
    }
}
