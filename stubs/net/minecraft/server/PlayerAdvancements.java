// Minecraft stand-in: a player's advancement progress.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> done = new HashMap<>();

    /** Grants one criterion; a criterion the advancement does not have, or one already had, changes nothing. */
    public boolean m_135988_(Advancement advancement, String criterion) {
        return advancement.criteria().contains(criterion)
                && done.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public AdvancementProgress m_135996_(Advancement advancement) {
        return new AdvancementProgress(advancement.criteria(), done.getOrDefault(advancement, Set.of()));
    }
}
