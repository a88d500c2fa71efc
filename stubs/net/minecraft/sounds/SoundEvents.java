// Minecraft stand-in: the game's own sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Only the few sounds listed here exist.
 */
public final class SoundEvents {
    public static final SoundEvent f_11678_ = of("item.armor.equip_leather");
    public static final SoundEvent f_11911_ = of("entity.generic.drink");
    public static final SoundEvent f_11912_ = of("entity.generic.eat");
    public static final SoundEvent f_12092_ = of("entity.llama.ambient");
    public static final SoundEvent f_12095_ = of("entity.llama.death");
    public static final SoundEvent f_12097_ = of("entity.llama.hurt");
    public static final SoundEvent f_12638_ = of("block.wood.step");
    public static final SoundEvent f_144151_ = of("entity.goat.step");

    private SoundEvents() {
    }

    private static SoundEvent of(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
