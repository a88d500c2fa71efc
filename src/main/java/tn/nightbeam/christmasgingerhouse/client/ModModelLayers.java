/*
 * Holds one model layer location per custom model, each built by layer from a mod-scoped id plus
 * the layer name main.
 */
package tn.nightbeam.christmasgingerhouse.client;

import net.minecraft.client.model.geom.ModelLayerLocation;

import tn.nightbeam.christmasgingerhouse.Constants;

/** Main-layer locations for the mod's custom models. */
public final class ModModelLayers {

    public static final ModelLayerLocation GINGERBREAD_MAN = layer("gingerbread_man");
    public static final ModelLayerLocation REINDEER = layer("reindeer");
    public static final ModelLayerLocation KRAMPUS = layer("krampus");
    /** The Santa Hat. */
    public static final ModelLayerLocation SANTA_HAT = layer("santa_hat");

    private ModModelLayers() {
    }

    /**
     * The name string is the only thing that varies, so two constants given the same name would
     * produce equal locations.
     */
    private static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(Constants.id(name), "main");
    }
}
