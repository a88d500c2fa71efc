/*
 * Shared identifiers: the mod id, the display name, a logger named after the mod, and id(), which
 * builds resource locations in this mod's namespace.
 */
package tn.nightbeam.christmasgingerhouse;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Constants {
    public static final String MOD_ID = "christmas_ginger_house";
    public static final String MOD_NAME = "Christmas Ginger House";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    private Constants() {
    }

    /**
     * For example, id("door") gives christmas_ginger_house:door.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
