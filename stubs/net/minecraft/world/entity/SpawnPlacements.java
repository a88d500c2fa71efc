// Minecraft stand-in: the spawn rule of each entity type, set at the loader's
// spawn placement stage and asked by the game's spawn check.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    private SpawnPlacements() {
    }

    /** Whether the type may spawn here; a type with no rule may. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason,
                                                      BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, reason, pos, random);
    }

    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
