// Forge stand-in: the spawn placement stage.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /** Sets the type's rule; AND and OR join it with the one already there. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.DATA.get(type);
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        if (old != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            rule = operation == Operation.AND
                    ? (t, l, r, p, rnd) -> before.test(t, l, r, p, rnd) && predicate.test(t, l, r, p, rnd)
                    : (t, l, r, p, rnd) -> before.test(t, l, r, p, rnd) || predicate.test(t, l, r, p, rnd);
        }
        SpawnPlacements.DATA.put(type, new SpawnPlacements.Data(placement, heightmap, rule));
    }

    public enum Operation {
        AND, OR, REPLACE
    }
}
