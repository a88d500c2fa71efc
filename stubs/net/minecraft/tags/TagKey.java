// Minecraft stand-in: a tag id; membership is read from the tag files on the classpath.
package net.minecraft.tags;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.util.GsonHelper;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the entry with this id is listed in the tag, following "#other" references. */
    public boolean contains(ResourceLocation id) {
        // Reads one classpath file per tag; the game merges every pack's tag file at data load.
        String folder = registry.location().m_135815_();
        return entries(folder.startsWith("worldgen/") ? folder : folder + "s", location).contains(id);
    }

    private static Set<ResourceLocation> entries(String folder, ResourceLocation tag) {
        String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
        Set<ResourceLocation> cached = LOADED.get(path);
        if (cached != null) {
            return cached;
        }
        Set<ResourceLocation> ids = new HashSet<>();
        JsonObject file = GsonHelper.readResource(path);
        if (file != null) {
            for (JsonElement value : file.getAsJsonArray("values")) {
                // Entries must be strings; the game also takes objects with an id and a required
                // flag.
                String entry = value.getAsString();
                if (entry.startsWith("#")) {
                    ids.addAll(entries(folder, new ResourceLocation(entry.substring(1))));
                } else {
                    ids.add(new ResourceLocation(entry));
                }
            }
        }
        LOADED.put(path, ids);
        return ids;
    }
}
