/*
 * Holds the loader-independent startup: init registers the modded content in one fixed sequence,
 * and commonSetup later adds this mod's items to the composter table. The Forge entrypoint calls
 * init from its constructor and queues commonSetup during common setup.
 */
package tn.nightbeam.christmasgingerhouse;

import net.minecraft.world.level.block.ComposterBlock;

import tn.nightbeam.christmasgingerhouse.platform.Services;
import tn.nightbeam.christmasgingerhouse.registry.ModBlockEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModBlocks;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModItems;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;
import tn.nightbeam.christmasgingerhouse.registry.ModTabs;

/**
 * Shared bootstrap. Registers content and exposes {@link #commonSetup()} for the
 * loader entrypoint to schedule.
 */
public final class ChristmasGingerHouse {
    private ChristmasGingerHouse() {
    }

    public static void init() {
        Constants.LOG.info("Decking the halls on {}", Services.PLATFORM.getPlatformName());
        ModSounds.init();
        ModBlocks.init();
        ModBlockEntities.init();
        ModEntities.init();
        ModItems.init();
        ModTabs.init();
    }

    /**
     * Each value is the chance that inserting that item raises the composter's fill level, so the
     * cookie at 0.85 fills it far more often than the root at 0.3. This runs through enqueueWork
     * after registration, so the item suppliers already resolve.
     */
    public static void commonSetup() {
        // Composter values.
        ComposterBlock.f_51914_.put(ModItems.GINGER_ROOT.get(), 0.3F);
        ComposterBlock.f_51914_.put(ModItems.GINGERBREAD_DOUGH.get(), 0.5F);
        ComposterBlock.f_51914_.put(ModItems.GINGERBREAD.get(), 0.65F);
        ComposterBlock.f_51914_.put(ModItems.GINGERBREAD_COOKIE.get(), 0.85F);
        ComposterBlock.f_51914_.put(ModItems.WILD_GINGER.get(), 0.65F);
    }
}
