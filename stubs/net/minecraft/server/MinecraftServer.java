// Minecraft stand-in: a server with its overworld, loot tables, advancements and
// the world's saved-data folder (kept as a map of name to saved tag).
package net.minecraft.server;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
    public final Map<String, CompoundTag> savedData;
    private final ServerLevel overworld;
    private final LootDataManager lootData = new LootDataManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public MinecraftServer() {
        this(new HashMap<>());
    }

    /** A server on a world whose saved data is already there. */
    public MinecraftServer(Map<String, CompoundTag> savedData) {
        this.savedData = savedData;
        this.overworld = new ServerLevel(this, new DimensionDataStorage(savedData));
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public LootDataManager m_278653_() {
        return lootData;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    /** Writes the changed saved data into the world's folder, as the game does when it saves. */
    public void saveAll() {
        overworld.m_8895_().m_78151_();
    }
}
