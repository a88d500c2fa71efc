/*
 * Implements the platform services for Forge. register() files each object into a DeferredRegister
 * that is created lazily per registry key and kept in a shared static map, and attach() later
 * hands every register in that map to the mod event bus. A register created after attach() has run
 * would never reach the bus, so all registration calls must come first. The other methods build
 * loader-specific objects for the shared code: spawn eggs, music discs, festive armour with a
 * client-only hat model, creative tab builders and block entity types.
 */
package tn.nightbeam.christmasgingerhouse.platform;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.DeferredRegister;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.client.FestiveArmorTextures;
import tn.nightbeam.christmasgingerhouse.client.ModModelLayers;
import tn.nightbeam.christmasgingerhouse.client.model.SantaHatModel;
import tn.nightbeam.christmasgingerhouse.platform.services.IPlatformHelper;

/** The Forge side of the platform services: registration goes through one DeferredRegister per registry. */
public class ForgePlatformHelper implements IPlatformHelper {
    /** Filled by register() as the registry classes load, so attach() must run after ChristmasGingerHouse.init(). */
    private static final Map<ResourceKey<?>, DeferredRegister<?>> REGISTERS = new LinkedHashMap<>();

    /** Hands every deferred register made so far to the mod bus, which fills them at Forge's registry stage. */
    public static void attach(IEventBus modBus) {
        // The LinkedHashMap keeps the order in which each registry was first used, so the
        // registers attach to the bus in that order.
        REGISTERS.values().forEach(register -> register.register(modBus));
    }

    @Override
    public String getPlatformName() {
        return "Forge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLLoader.isProduction();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R, T extends R> Supplier<T> register(Registry<R> registry, String name, Supplier<T> supplier) {
        // The map key is the registry's m_123023_(). The first call for a registry creates its
        // DeferredRegister under the mod id, and later calls reuse it, so all of the mod's objects
        // for one registry share one register. The unchecked cast holds because the entry stored
        // under a key was created from a Registry<R> with that same key.
        DeferredRegister<R> register = (DeferredRegister<R>) REGISTERS.computeIfAbsent(registry.m_123023_(),
                key -> DeferredRegister.create(registry.m_123023_(), Constants.MOD_ID));
        // This returns the register's handle rather than the object. The supplier is only invoked
        // when Forge fills the registry, so callers must not call get() at class load.
        return register.register(name, supplier);
    }

    @Override
    public Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int primaryColor, int secondaryColor,
                               Item.Properties properties) {
        // The entity type is passed as a supplier, so the egg can be constructed before the entity
        // type itself is registered; SetupTest reads the two colours back by index 0 and 1.
        return new ForgeSpawnEggItem(type, primaryColor, secondaryColor, properties);
    }

    @Override
    public Item createRecord(int comparatorValue, Supplier<SoundEvent> sound, Item.Properties properties, int lengthInTicks) {
        return new RecordItem(comparatorValue, sound, properties, lengthInTicks);
    }

    /**
     * Worn, the helmet shows the Santa hat texture and the chest piece the sweater. On the client the helmet is
     * drawn with a SantaHatModel; initializeClient only runs there, so the client classes load only there.
     */
    @Override
    public Item createFestiveArmor(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        return new ArmorItem(material, type, properties) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
                // Only the HELMET type takes the Santa hat texture; every other armour type gets
                // the sweater texture.
                return (m_266204_() == ArmorItem.Type.HELMET ? FestiveArmorTextures.SANTA_HAT : FestiveArmorTextures.SWEATER)
                        .toString();
            }

            @Override
            public void initializeClient(Consumer<IClientItemExtensions> consumer) {
                consumer.accept(new IClientItemExtensions() {
                    @Override
                    public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
                                                                  HumanoidModel<?> original) {
                        // A new SantaHatModel is built from the SANTA_HAT layer on each call. Any
                        // other armour type keeps the original model, so only the hat changes
                        // shape.
                        return m_266204_() == ArmorItem.Type.HELMET
                                ? new SantaHatModel(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.SANTA_HAT))
                                : original;
                    }
                });
            }
        };
    }

    @Override
    public CreativeModeTab.Builder creativeTabBuilder() {
        return CreativeModeTab.m_257815_();
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> factory,
                                                                          Block... blocks) {
        // factory::apply adapts the BiFunction to the builder's factory type. SetupTest checks
        // that every present block is accepted by the resulting type and that a wreath is not.
        return BlockEntityType.Builder.<T>m_155273_(factory::apply, blocks).m_58966_(null);
    }
}
