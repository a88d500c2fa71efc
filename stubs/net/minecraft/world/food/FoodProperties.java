// Minecraft stand-in: what eating an item gives.
package net.minecraft.world.food;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturation;
    private final boolean alwaysEat;
    private final boolean fast;
    /**
     * Here each effect is paired with its chance as a Map.Entry, where the game uses its Pair
     * type; the game's meat flag is also missing.
     */
    private final List<Map.Entry<MobEffectInstance, Float>> effects;

    private FoodProperties(Builder b) {
        this.nutrition = b.nutrition;
        this.saturation = b.saturation;
        this.alwaysEat = b.alwaysEat;
        this.fast = b.fast;
        this.effects = List.copyOf(b.effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturation;
    }

    public boolean m_38747_() {
        return alwaysEat;
    }

    public boolean m_38748_() {
        return fast;
    }

    public List<Map.Entry<MobEffectInstance, Float>> m_38749_() {
        return effects;
    }

    public static class Builder {
        private final List<Map.Entry<MobEffectInstance, Float>> effects = new ArrayList<>();
        private int nutrition;
        private float saturation;
        private boolean alwaysEat;
        private boolean fast;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Builder m_38765_() {
            this.alwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            this.fast = true;
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float chance) {
            effects.add(Map.entry(effect, chance));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
