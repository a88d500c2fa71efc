// Minecraft stand-in: loot tables by id, read from
// data/<namespace>/loot_tables/<path>.json.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new ConcurrentHashMap<>();

    /** The table with this id, or the empty table when there is none. */
    public LootTable m_278676_(ResourceLocation id) {
        return tables.computeIfAbsent(id, key -> {
            JsonObject file = GsonHelper.readResource("data/" + key.m_135827_() + "/loot_tables/" + key.m_135815_() + ".json");
            return file == null || !file.has("pools") ? LootTable.f_79105_ : new LootTable(file.getAsJsonArray("pools"));
        });
    }
}
