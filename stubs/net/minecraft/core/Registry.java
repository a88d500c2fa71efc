// Minecraft stand-in: maps ids to objects and back, in registration order.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    /**
     * Registration never closes here, unlike Minecraft's registries, which reject it once they are
     * frozen after loading.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        }
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation m_7981_(T value) {
        return byValue.get(value);
    }

    public Set<ResourceLocation> m_6566_() {
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
