// Forge stand-in: entries of one registry, made and registered at its registry stage.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Keeps named suppliers until the matching RegisterEvent, then makes and registers each one and
 * fills its RegistryObject.
 */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modId) {
        this.key = key;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) {
        return new DeferredRegister<>(key, modId);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        // A repeated name adds a second entry in this stub, whereas Forge throws on duplicate
        // names.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    /** Listens on the mod bus for this registry's stage. */
    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(key)) {
            return;
        }
        registered = true;
        entries.forEach((object, supplier) -> event.register(key, object.getId(), () -> object.value = supplier.get()));
    }
}
