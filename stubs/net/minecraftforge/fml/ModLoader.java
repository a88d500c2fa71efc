// Forge stand-in: loads one mod the way the loader does: finds it in META-INF/mods.toml,
// constructs its @Mod class, then runs the loading stages on the mod bus: registries (blocks, items, sounds, block
// entity types, entity types, creative tabs), attributes, spawn placements, common setup (and its queued work), and
// on the client the layer definitions and renderers.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Class<?> loaded;

    private ModLoader() {
    }

    /** Loads the mod once; the game loads its mods once per run. */
    public static synchronized void load(Class<?> modClass, Dist dist) {
        if (loaded != null) {
            if (loaded != modClass || FMLEnvironment.dist != dist) {
                throw new IllegalStateException("Already loaded " + loaded + " on " + FMLEnvironment.dist);
            }
            return;
        }
        FMLEnvironment.dist = dist;
        findMods();
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!ModList.get().isLoaded(modId)) {
            throw new IllegalStateException("Mod " + modId + " is not declared in any META-INF/mods.toml");
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + modClass, e);
        }
        for (Registry<?> registry : BuiltInRegistries.LOAD_ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        DefaultAttributes.SUPPLIERS.putAll(attributes.getAttributes());
        modBus.post(new SpawnPlacementRegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        // Posted on the calling thread; Forge's loader posts this event to mods in parallel on
        // worker threads.
        modBus.post(setup);
        setup.runQueuedWork();
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            Minecraft.m_91087_().loadClient(layers, renderers);
        }
        loaded = modClass;
    }

    private static void findMods() {
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (matcher.find()) {
                        ModList.get().mods.add(matcher.group(1));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read mods.toml", e);
        }
    }
}
