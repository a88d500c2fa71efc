// Minecraft and Forge stand-in: an item's properties, use, eating and tooltip hooks.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties food;
    private Object renderProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
        if (FMLEnvironment.dist == Dist.CLIENT) {
            initializeClient(extensions -> this.renderProperties = extensions);
        }
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public boolean m_41472_() {
        return food != null;
    }

    public FoodProperties m_41473_() {
        return food;
    }

    /** "item.namespace.path" from the item's registry id. */
    protected String m_41467_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        // Keeps any slash in the path, where Minecraft turns it into a dot, and Minecraft also
        // caches the id on first use.
        return "item." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
    }

    public String m_5524_() {
        return m_41467_();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_41472_()) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        if (!player.m_36391_(food.m_38747_())) {
            return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
        }
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.CONSUME, stack);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11912_;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /**
     * Always false; Minecraft's shows the glint on enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    /** Forge: the texture worn for this armour item, or null for the material's own. */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    /** Forge: hands the item's client extensions over; called on the client when the item is made. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public Object getRenderPropertiesInternal() {
        return renderProperties;
    }

    @Override
    public String toString() {
        // Gives the whole id, namespace included, where Minecraft's gives only its path.
        return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private FoodProperties food;
        private Rarity rarity = Rarity.COMMON;

        /**
         * No check here; Minecraft throws when a stack size is set after a durability.
         */
        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
