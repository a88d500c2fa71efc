package tn.nightbeam.christmasgingerhouse.platform.services;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Loader-specific services: registration plus the APIs that differ between platforms.
public interface IPlatformHelper {

    /** @return The name of the platform being used. */
    String getPlatformName();

    /** Whether a mod with the given mod id is currently loaded. */
    boolean isModLoaded(String modId);

    /** Whether the game is running in a development environment. */
    boolean isDevelopmentEnvironment();

    /** @return "development" or "production", depending on the environment. */
    default String getEnvironmentName() {
        // Depends only on isDevelopmentEnvironment, so these are the only two results.
        return isDevelopmentEnvironment() ? "development" : "production";
    }

    /**
     * Registers an object into the given {@link Registry} and returns a supplier
     * of the registered object.
     *
     * @param <T> The type of the registered object.
     * @param <R> The type of the {@code registry}'s element.
     * @return A supplier of the registered object.
     */
    <R, T extends R> Supplier<T> register(Registry<R> registry, String name, Supplier<T> supplier);

    /**
     * The entity type is passed as a supplier, so an egg can be made while the type is still only
     * a supplier.
     */
    Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int primaryColor, int secondaryColor, Item.Properties properties);

    /**
     * lengthInTicks counts game ticks, at 20 per second.
     */
    Item createRecord(int comparatorValue, Supplier<SoundEvent> sound, Item.Properties properties, int lengthInTicks);

    Item createFestiveArmor(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties);

    CreativeModeTab.Builder creativeTabBuilder();

    <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Block... blocks);
}
