/*
 * Registers the mod's sound events through the platform service, one supplier per field. Each uses
 * the same dotted string as its registry name and, through Constants.id, as the id handed to
 * SoundEvent.m_262824_. ModItems reads MUSIC_DISC_JINGLE_BELLS from here, and calling init()
 * forces all fields below to register.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.platform.Services;

/**
 * Unlike ModItems, nothing here is collected into a list, so declaration order has no effect
 * outside registration.
 */
public final class ModSounds {

    private ModSounds() {
    }

    /**
     * The name serves as both the registry path and the sound id. For example,
     * "block.present.wrap" is registered under that path, and its event points at
     * Constants.id("block.present.wrap").
     */
    private static Supplier<SoundEvent> sound(final String name) {
        return Services.PLATFORM.register(BuiltInRegistries.f_256894_, name,
                () -> SoundEvent.m_262824_(Constants.id(name)));
    }

    public static final Supplier<SoundEvent> SLEIGH_BELLS = sound("item.sleigh_bells.ring");
    public static final Supplier<SoundEvent> PRESENT_UNWRAP = sound("block.present.unwrap");
    public static final Supplier<SoundEvent> PRESENT_WRAP = sound("block.present.wrap");
    public static final Supplier<SoundEvent> ADVENT_CALENDAR_OPEN = sound("block.advent_calendar.open");
    public static final Supplier<SoundEvent> GINGERBREAD_MAN_AMBIENT = sound("entity.gingerbread_man.ambient");
    public static final Supplier<SoundEvent> GINGERBREAD_MAN_HURT = sound("entity.gingerbread_man.hurt");
    public static final Supplier<SoundEvent> GINGERBREAD_MAN_DEATH = sound("entity.gingerbread_man.death");
    public static final Supplier<SoundEvent> KRAMPUS_AMBIENT = sound("entity.krampus.ambient");
    public static final Supplier<SoundEvent> KRAMPUS_HURT = sound("entity.krampus.hurt");
    public static final Supplier<SoundEvent> KRAMPUS_DEATH = sound("entity.krampus.death");
    public static final Supplier<SoundEvent> KRAMPUS_CHAINS = sound("entity.krampus.chains");
    /**
     * The jingle bells record item in ModItems reads this field inside its factory; that read
     * initializes this class if init() has not already done so.
     */
    public static final Supplier<SoundEvent> MUSIC_DISC_JINGLE_BELLS = sound("music_disc.jingle_bells");

    /** No-op hook so the static initialization above is guaranteed to run. */
    public static void init() {
    }
}
