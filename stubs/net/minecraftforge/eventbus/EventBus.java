// Forge stand-in: delivers each posted event to the listeners of its type; the type a
// listener takes is read from the listener with typetools.
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (!Event.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Can't tell which event " + listener + " listens to");
        }
        listeners.add(Map.entry(type, event -> listener.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : listeners) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
        return false;
    }
}
