package tn.nightbeam.christmasgingerhouse.client;

import net.minecraft.resources.ResourceLocation;

import tn.nightbeam.christmasgingerhouse.Constants;

/** Texture locations for the festive (Christmas) armor. */
public final class FestiveArmorTextures {

    /** Headgear texture for the Santa Hat. */
    public static final ResourceLocation SANTA_HAT = Constants.id("textures/models/armor/santa_hat.png");

    /** Sweater texture ({@code _layer_1} = armor torso layer). */
    public static final ResourceLocation SWEATER = Constants.id("textures/models/armor/festive_layer_1.png");

    /**
     * Holds only constants, so the private constructor keeps anyone from creating an instance.
     */
    private FestiveArmorTextures() {}
}
