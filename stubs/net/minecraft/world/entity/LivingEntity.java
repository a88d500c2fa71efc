// Minecraft stand-in: health, attributes, effects, hands, eating and being hurt.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    /** Stand-in record of who applied each active effect. */
    public final Map<MobEffect, Entity> effectSources = new HashMap<>();
    public float f_20921_;
    private final Map<Attribute, Double> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        if (supplier != null) {
            attributes.putAll(supplier.values());
        }
        this.health = attributes.getOrDefault(Attributes.f_22276_, 0.0).floatValue();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Writes nothing to the tag in this stub, unlike the game's LivingEntity, which saves health,
     * effects and more.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    public double m_21133_(Attribute attribute) {
        Double value = attributes.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.name());
        }
        return value;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    public boolean m_6162_() {
        return false;
    }

    /**
     * Returns the current swing value and ignores partialTick, unlike the game, which blends the
     * previous and current swing by it.
     */
    public float m_21324_(float partialTick) {
        return f_20921_;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    /**
     * Always adds or replaces the effect and returns true, unlike the game, which can refuse an
     * effect and merges it with one already active.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        activeEffects.put(effect.m_19544_(), effect);
        effectSources.put(effect.m_19544_(), source);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void m_6672_(InteractionHand hand) {
        this.useItem = m_21120_(hand);
    }

    /** Eats a food stack: the eating sound, each effect by its chance, and one item used up (not in instant build). */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), stack.m_41720_().m_6061_(), SoundSource.NEUTRAL, 1.0F, 1.0F);
            for (Map.Entry<MobEffectInstance, Float> effect : food.m_38749_()) {
                if (f_19796_.m_188501_() < effect.getValue()) {
                    m_7292_(new MobEffectInstance(effect.getKey()));
                }
            }
            if (!(this instanceof Player player && player.m_150110_().f_35937_)) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /**
     * The raw amount comes straight off health here, unlike the game, which applies armor, hurt
     * cooldowns and more first.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_() || amount <= 0.0F) {
            return false;
        }
        m_21153_(health - amount);
        SoundEvent sound = m_7975_(source);
        if (sound != null) {
            m_5496_(sound, 1.0F, m_6100_());
        }
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    public float m_6100_() {
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F);
    }

    public void m_8107_() {
    }
}
