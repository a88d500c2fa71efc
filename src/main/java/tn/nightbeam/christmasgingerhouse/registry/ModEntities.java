/*
 * Registers the gingerbread man, reindeer and krampus entity types through the platform service;
 * the first two use MobCategory.CREATURE and krampus uses MobCategory.MONSTER.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.entity.GingerbreadMan;
import tn.nightbeam.christmasgingerhouse.entity.Krampus;
import tn.nightbeam.christmasgingerhouse.entity.Reindeer;
import tn.nightbeam.christmasgingerhouse.platform.Services;

public final class ModEntities {

    /**
     * The builder is configured here, once, and captured by the supplier in register, so every
     * call of that supplier finishes this same builder instance.
     */
    public static final Supplier<EntityType<GingerbreadMan>> GINGERBREAD_MAN = register(
            "gingerbread_man",
            EntityType.Builder.m_20704_(GingerbreadMan::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.0f)
                    .m_20702_(8)
    );

    public static final Supplier<EntityType<Reindeer>> REINDEER = register(
            "reindeer",
            EntityType.Builder.m_20704_(Reindeer::new, MobCategory.CREATURE)
                    .m_20699_(0.9f, 1.5f)
                    .m_20702_(10)
    );

    public static final Supplier<EntityType<Krampus>> KRAMPUS = register(
            "krampus",
            EntityType.Builder.m_20704_(Krampus::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.4f)
                    .m_20702_(10)
    );

    private ModEntities() {
    }

    /**
     * The builder is finished inside the supplier, so the type is built only when the platform
     * calls the factory. It receives the namespaced id from Constants.id(name).
     */
    private static <T extends Entity> Supplier<EntityType<T>> register(
            String name,
            EntityType.Builder<T> builder
    ) {
        // The raw Registry cast lets the entity type registry take an EntityType<T>; the supplier
        // passes the id string, for example Constants.id("reindeer").toString() for REINDEER.
        return Services.PLATFORM.register(
                (Registry) BuiltInRegistries.f_256780_,
                name,
                () -> builder.m_20712_(Constants.id(name).toString())
        );
    }

    /**
     * Calling it loads the class, which runs the three registrations in declaration order.
     */
    public static void init() {
    }
}
