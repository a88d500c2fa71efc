package tn.nightbeam.christmasgingerhouse.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import tn.nightbeam.christmasgingerhouse.Constants;

/**
 * Spawn rules shared by the festive mobs: biome tags plus a simple light/ground check.
 */
public final class FestiveSpawning {

    /** Blocks a festive creature may spawn on. */
    public static final TagKey<Block> SPAWNABLE_ON = TagKey.m_203882_(Registries.f_256747_, Constants.id("festive_mobs_spawnable_on"));

    // Biome tags controlling *where* each festive creature can spawn naturally.
    public static final TagKey<Biome> SPAWNS_GINGERBREAD_MEN = biome("spawns_gingerbread_men");
    public static final TagKey<Biome> SPAWNS_REINDEER = biome("spawns_reindeer");
    public static final TagKey<Biome> SPAWNS_KRAMPUS = biome("spawns_krampus");
    public static final TagKey<Biome> HAS_WILD_GINGER = biome("has_wild_ginger");

    /**
     * Holds only constants and static helpers, so it is never instantiated.
     */
    private FestiveSpawning() {
    }

    /**
     * The id comes from Constants.id, so every biome tag here lives in this mod's namespace under
     * the given name.
     */
    private static TagKey<Biome> biome(String name) {
        return TagKey.m_203882_(Registries.f_256952_, Constants.id(name));
    }

    /**
     * Spawn predicate: the block right below must be in {@link #SPAWNABLE_ON} and the raw brightness
     * at the spawn position must be above 8.
     */
    public static <T extends Mob> boolean checkFestiveCreature(EntityType<T> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        BlockState below = level.m_8055_(pos.m_7495_());
        // Both conditions must hold, and the light test is strict, so a value of exactly 8 rejects
        // the spawn. The type, reason and random arguments are ignored, so every festive mob using
        // this predicate gets the same rule.
        return below.m_204336_(SPAWNABLE_ON) && level.m_45524_(pos, 0) > 8;
    }
}
