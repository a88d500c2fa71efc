/*
 * Registers one creative tab, named christmas, whose icon and contents are drawn lazily from
 * ModItems.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import tn.nightbeam.christmasgingerhouse.platform.Services;

/**
 * The builder lambdas only read ModItems when they are called. When the display generator runs, it
 * walks TAB_ORDER and calls get() on each supplier, so every item passed through ModItems.register
 * shows up, in declaration order, under a gingerbread cookie icon.
 */
public final class ModTabs {

    private ModTabs() {
    }

    /** The festive creative tab, populated in {@link ModItems} registration order. */
    public static final Supplier<CreativeModeTab> CHRISTMAS = Services.PLATFORM.register(BuiltInRegistries.f_279662_, "christmas",
            () -> Services.PLATFORM.creativeTabBuilder()
                    .m_257941_(Component.m_237115_("itemGroup.christmas_ginger_house.christmas"))
                    .m_257737_(() -> new ItemStack(ModItems.GINGERBREAD_COOKIE.get()))
                    .m_257501_((params, output) -> ModItems.TAB_ORDER
                            .forEach(item -> output.m_246326_(item.get())))
                    .m_257652_());

    /** No-op hook so the static initialization above is guaranteed to run. */
    public static void init() {
    }
}
