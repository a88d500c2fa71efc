package tn.nightbeam.christmasgingerhouse.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import tn.nightbeam.christmasgingerhouse.registry.ModItems;

/**
 * A single constant, so every candy tool shares one tier: a little tougher than stone, and repaired
 * with candy canes.
 */
public enum CandyTier implements Tier {
    INSTANCE;

    @Override
    public int m_6609_() {
        return 200;
    }

    @Override
    public float m_6624_() {
        return 5.0F;
    }

    @Override
    public float m_6631_() {
        return 1.5F;
    }

    @Override
    public int m_6604_() {
        return 1;
    }

    @Override
    public int m_6601_() {
        return 18;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ModItems.CANDY_CANE.get());
    }
}
