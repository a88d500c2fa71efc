// Minecraft stand-in: a registry name plus an id in it.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<net.minecraft.core.Registry<T>> m_135788_(ResourceLocation name) {
        return new ResourceKey<>(new ResourceLocation("root"), name);
    }
}
