// Forge stand-in: a spawn egg whose entity type is given as a supplier.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.SpawnEggItem;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
                             Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        // Forge's constructor also adds the egg to a list of mod eggs; this stub does not.
        this.type = type;
    }

    @Override
    protected EntityType<?> getDefaultType() {
        return type.get();
    }
}
