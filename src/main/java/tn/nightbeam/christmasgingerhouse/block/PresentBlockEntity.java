/*
 * Stores nine item slots and the name of the player who packed them, in a container that also
 * supports a pending loot table. PresentBlock reads hasGift to choose between unwrapping and
 * opening the packing menu, and reads getSender when unwrapping. The sender is recorded when a
 * qualifying player closes the menu. Load and save handle the item list only when the loot-table
 * helpers return false, and they store the sender only while one is set.
 */
package tn.nightbeam.christmasgingerhouse.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tn.nightbeam.christmasgingerhouse.registry.ModBlockEntities;

public class PresentBlockEntity extends RandomizableContainerBlockEntity {
    /**
     * Nine slots fill the 3x3 grid of the DispenserMenu that m_6555_ opens.
     */
    public static final int SIZE = 9;
    public static final String TAG_SENDER = "Sender";

    /**
     * Starts as nine empty stacks; loading replaces the list entirely.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
    @Nullable
    private String sender;

    public PresentBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PRESENT.get(), pos, state);
    }

    public boolean isSealedWithLoot() {
        // True while f_59605_ holds a value, even when every slot is empty.
        return this.f_59605_ != null;
    }

    public boolean hasGift() {
        // With no pending loot and all slots empty this returns false, so PresentBlock opens the
        // menu for packing instead of unwrapping.
        return this.isSealedWithLoot() || !this.m_7983_();
    }

    @Nullable
    public String getSender() {
        return this.sender;
    }

    @Override
    public void m_5785_(Player player) {
        // super runs first; the sender update below applies only to players who pass the m_5833_
        // check.
        super.m_5785_(player);
        if (!player.m_5833_()) {
            // The last player to close a filled present becomes its sender; an empty one has none.
            this.sender = this.m_7983_() ? null : player.m_36316_().getName();
            this.m_6596_();
        }
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.christmas_ginger_house.present");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // The menu is given this entity as its container, so its slots read and write items
        // directly.
        return new DispenserMenu(containerId, inventory, this);
    }

    @Override
    public int m_6643_() {
        return SIZE;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt before reading, so slots absent from the tag end up empty rather
        // than keeping older stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, this.items);
        }
        // A missing key leaves the sender null, so the present stays anonymous when unwrapped.
        this.sender = tag.m_128441_(TAG_SENDER) ? tag.m_128461_(TAG_SENDER) : null;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18976_(tag, this.items, false);
        }
        // A null sender writes no key, which load reads back as null.
        if (this.sender != null) {
            tag.m_128359_(TAG_SENDER, this.sender);
        }
    }
}
