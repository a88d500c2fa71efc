// Minecraft stand-in: the value type of a synced entity value.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}
