/*
 * Forge entry point that runs the shared registration, then hooks loader events onto two buses:
 * attributes, spawn placements and common setup go on the mod bus, and fuel burn times go on the
 * game bus. Client-only setup is added only on the client distribution. Each listener hands the
 * real work back to shared code: commonSetup, each mob's createAttributes, FestiveSpawning's spawn
 * check and each FuelItem's burnTime.
 */
package tn.nightbeam.christmasgingerhouse;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import tn.nightbeam.christmasgingerhouse.client.ForgeClientSetup;
import tn.nightbeam.christmasgingerhouse.entity.FestiveSpawning;
import tn.nightbeam.christmasgingerhouse.entity.GingerbreadMan;
import tn.nightbeam.christmasgingerhouse.entity.Krampus;
import tn.nightbeam.christmasgingerhouse.entity.Reindeer;
import tn.nightbeam.christmasgingerhouse.item.FuelItem;
import tn.nightbeam.christmasgingerhouse.platform.ForgePlatformHelper;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;

/**
 * Forge entrypoint. Wires the loader-specific side: platform attachment, attributes,
 * spawn placements, fuel burn times and the client setup.
 */
@Mod(Constants.MOD_ID)
public class ChristmasGingerHouseMod {
    public ChristmasGingerHouseMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ChristmasGingerHouse.init();

        ForgePlatformHelper.attach(modBus);
        modBus.addListener(this::onAttributes);
        modBus.addListener(this::onSpawnPlacements);
        modBus.addListener(this::onCommonSetup);
        // Fuel burn times are asked for per stack while the game runs, so this listener goes on
        // the global game bus rather than the mod bus.
        MinecraftForge.EVENT_BUS.addListener(this::onFuel);

        // The distribution check means ForgeClientSetup is only called on a client, never on a
        // dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ForgeClientSetup.init(modBus);
        }
    }

    /**
     * A living entity type with no attribute entry here has no attributes, so each of the three
     * modded mobs must be listed with its own createAttributes.
     */
    private void onAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.GINGERBREAD_MAN.get(), GingerbreadMan.createAttributes().m_22265_());
        event.put(ModEntities.REINDEER.get(), Reindeer.createAttributes().m_22265_());
        event.put(ModEntities.KRAMPUS.get(), Krampus.createAttributes().m_22265_());
    }

    /**
     * REPLACE overrides any placement already registered for the type. All three mobs spawn on the
     * ground, at the motion-blocking height that ignores leaves.
     */
    private void onSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Festive creatures use the custom spawn check; Krampus uses the standard monster check.
        event.register(ModEntities.GINGERBREAD_MAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FestiveSpawning::checkFestiveCreature,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.REINDEER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FestiveSpawning::checkFestiveCreature,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.KRAMPUS.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * enqueueWork defers commonSetup to the main thread after the parallel setup phase, because it
     * writes into the shared composter map.
     */
    private void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ChristmasGingerHouse::commonSetup);
    }

    /**
     * Stacks whose item is not a FuelItem are left untouched, so their vanilla burn times still
     * apply.
     */
    private void onFuel(FurnaceFuelBurnTimeEvent event) {
        // Burn time comes from the FuelItem itself.
        if (event.getItemStack().m_41720_() instanceof FuelItem fuel) {
            event.setBurnTime(fuel.burnTime());
        }
    }
}
