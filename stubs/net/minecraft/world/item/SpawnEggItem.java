// Minecraft stand-in: a spawn egg with its two colours and its entity type.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int m_43211_(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    /**
     * Ignores the tag; Minecraft first uses an entity id stored under its EntityTag.
     */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return getDefaultType();
    }

    protected EntityType<?> getDefaultType() {
        return defaultType;
    }
}
