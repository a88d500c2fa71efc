/*
 * Supplies the fixed numbers, sound, repair ingredient and namespaced name of the single FESTIVE
 * armor material; every method returns a constant or a per-piece value and keeps no state.
 */
package tn.nightbeam.christmasgingerhouse.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum FestiveArmorMaterial implements ArmorMaterial {
    FESTIVE;

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The switch covers all four ArmorItem.Type cases with no default, so adding a type would
        // stop this compiling; the chestplate gets the most, 128, and the helmet the least, 88.
        return switch (type) {
            case HELMET -> 88;
            case CHESTPLATE -> 128;
            case LEGGINGS -> 120;
            case BOOTS -> 104;
        };
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // A full set adds up to 7 here (1 + 3 + 2 + 1).
        return switch (type) {
            case HELMET -> 1;
            case CHESTPLATE -> 3;
            case LEGGINGS -> 2;
            case BOOTS -> 1;
        };
    }

    @Override
    public int m_6646_() {
        return 15;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(Items.f_41870_, Items.f_41937_, Items.f_41936_);
    }

    @Override
    public String m_6082_() {
        return "christmas_ginger_house:festive";
    }

    @Override
    public float m_6651_() {
        return 0.0f;
    }

    @Override
    public float m_6649_() {
        return 0.0f;
    }
}
