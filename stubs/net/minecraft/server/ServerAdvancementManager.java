// Minecraft stand-in: advancements by id, read from
// data/<namespace>/advancements/<path>.json.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> loaded = new ConcurrentHashMap<>();

    /** The advancement with this id, or null when there is none. */
    public Advancement m_136041_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, key -> {
            JsonObject file = GsonHelper.readResource("data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json");
            return Optional.ofNullable(file).map(json -> new Advancement(key, json.getAsJsonObject("criteria").keySet()));
        }).orElse(null);
    }
}
