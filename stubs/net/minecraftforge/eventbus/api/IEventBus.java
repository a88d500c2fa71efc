// Forge stand-in: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens to the events of the type the consumer takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Hands the event to every listener of its type, in the order they were added. */
    boolean post(Event event);
}
