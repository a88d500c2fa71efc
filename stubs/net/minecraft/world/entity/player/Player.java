// Minecraft stand-in: a player's profile, inventory, abilities, hunger, cooldowns
// and open menu.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /** The open container menu; null while only the player's own inventory is open. */
    public AbstractContainerMenu f_36096_;
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private int containerCounter;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
        m_20084_(profile.getId());
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        m_146922_(yRot);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22286_);
    }

    public abstract boolean m_5833_();

    public abstract boolean m_7500_();

    public GameProfile m_36316_() {
        return profile;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public float m_36336_() {
        return (float) m_21133_(Attributes.f_22286_);
    }

    public void m_5661_(Component message, boolean actionBar) {
    }

    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (f_36096_ != null) {
            m_6915_();
        }
        // The id only grows here, unlike the game's server player, which wraps it as counter % 100
        // + 1.
        AbstractContainerMenu menu = provider.m_7208_(++containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    public void m_6915_() {
        if (f_36096_ != null) {
            f_36096_.m_6877_(this);
            f_36096_ = null;
        }
    }

    /** Throws the stack into the level in front of the player. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        entity.m_32010_(40);
        m_9236_().m_7967_(entity);
        return entity;
    }

    public boolean m_36391_(boolean alwaysEat) {
        return abilities.f_35934_ || alwaysEat || foodData.m_38721_();
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            foodData.m_38707_(food.m_38744_(), food.m_38745_());
        }
        return super.m_5584_(level, stack);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Invulnerability blocks every source here, unlike the game, which still lets sources that
        // bypass it, such as the void, through.
        return !abilities.f_35934_ && super.m_6469_(source, amount);
    }
}
