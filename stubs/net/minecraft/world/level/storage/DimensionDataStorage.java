// Minecraft stand-in: named saved data, loaded from and saved to the world's folder.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    /**
     * An in-memory map of names to tags stands in for the world's data folder, where the game
     * reads and writes files.
     */
    private final Map<String, CompoundTag> folder;

    public DimensionDataStorage(Map<String, CompoundTag> folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> folder.containsKey(n)
                ? load.apply(folder.get(n).m_128469_("data").m_6426_()) : create.get());
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (data.m_77764_()) {
                CompoundTag file = new CompoundTag();
                file.m_128365_("data", data.m_7176_(new CompoundTag()));
                folder.put(name, file);
                data.m_77760_(false);
            }
        });
    }
}
