// Minecraft stand-in: the game's registries, filled at the loader's registry stage.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
    /**
     * Unknown ids give null here, while Minecraft's block, item and entity type registries fall
     * back to air or pig.
     */
    public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_);
    public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_);
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>(Registries.f_256922_);
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_);
    public static final Registry<CreativeModeTab> f_279662_ = new Registry<>(Registries.f_279569_);

    /** The order in which the loader's registry stage fills them. */
    public static final List<Registry<?>> LOAD_ORDER = List.of(f_256975_, f_257033_, f_256894_, f_257049_, f_256780_, f_279662_);

    private BuiltInRegistries() {
    }
}
