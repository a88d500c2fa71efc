/*
 * Registers the one present block entity type, valid for every block collected in
 * ModBlocks.PRESENTS.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import tn.nightbeam.christmasgingerhouse.block.PresentBlockEntity;
import tn.nightbeam.christmasgingerhouse.platform.Services;

public final class ModBlockEntities {

    /**
     * The block array is read inside the factory, so it holds whatever present suppliers ModBlocks
     * has added by the time the platform runs it, and each of them is resolved at that moment.
     */
    public static final Supplier<BlockEntityType<PresentBlockEntity>> PRESENT = Services.PLATFORM.register(
            BuiltInRegistries.f_257049_,
            "present",
            () -> Services.PLATFORM.createBlockEntityType(
                    PresentBlockEntity::new,
                    ModBlocks.PRESENTS.stream().map(Supplier::get).toArray(Block[]::new)
            )
    );

    private ModBlockEntities() {
    }

    /**
     * Calling it loads the class, which runs the PRESENT registration.
     */
    public static void init() {
    }
}
