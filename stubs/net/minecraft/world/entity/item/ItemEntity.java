// Minecraft stand-in: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        this.stack = stack;
        m_6034_(x, y, z);
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    public void m_32060_() {
        m_32010_(10);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Reads nothing, unlike the game's ItemEntity, which loads its stack, age and pickup delay
     * from the tag.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
