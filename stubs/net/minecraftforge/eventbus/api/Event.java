// Forge stand-in: the base of posted events.
package net.minecraftforge.eventbus.api;

public class Event {
}
