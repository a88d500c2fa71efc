// Minecraft stand-in: which criteria of an advancement a player has.
package net.minecraft.advancements;

import java.util.Set;

public record AdvancementProgress(Set<String> required, Set<String> done) {
    public boolean m_8193_() {
        return !required.isEmpty() && done.containsAll(required);
    }
}
