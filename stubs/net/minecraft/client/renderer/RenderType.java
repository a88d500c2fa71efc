// Minecraft stand-in: a named render type for one texture, cached per texture.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only a name and texture, whereas Minecraft's render types also carry the shader, blending
 * and vertex format.
 */
public class RenderType {
    private static final Map<String, RenderType> CACHE = new HashMap<>();
    public final String name;
    public final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static synchronized RenderType of(String name, ResourceLocation texture) {
        return CACHE.computeIfAbsent(name + "|" + texture, k -> new RenderType(name, texture));
    }

    public static RenderType m_110488_(ResourceLocation texture) { return of("eyes", texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull", texture); }

    @Override
    public String toString() { return name + "[" + texture + "]"; }
}
