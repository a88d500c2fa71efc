// Minecraft stand-in: a container that may hold a pending loot table, rolled into
// its slots when it is first opened or unpacked.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.Vec3;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected ResourceLocation f_59605_;
    protected long f_59606_;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.f_59605_ = lootTable;
        this.f_59606_ = seed;
    }

    protected boolean m_59631_(CompoundTag tag) {
        if (!tag.m_128425_("LootTable", 8)) {
            return false;
        }
        this.f_59605_ = new ResourceLocation(tag.m_128461_("LootTable"));
        this.f_59606_ = tag.m_128454_("LootTableSeed");
        return true;
    }

    protected boolean m_59634_(CompoundTag tag) {
        if (f_59605_ == null) {
            return false;
        }
        tag.m_128359_("LootTable", f_59605_.toString());
        if (f_59606_ != 0L) {
            tag.m_128356_("LootTableSeed", f_59606_);
        }
        return true;
    }

    /** Rolls the pending loot table into the slots, for the player when there is one. */
    public void m_59640_(Player player) {
        // Skips the loot-generated advancement trigger Minecraft fires for a server player.
        if (f_59605_ != null && f_58857_ != null && f_58857_.m_7654_() != null) {
            ServerLevel level = (ServerLevel) f_58857_;
            LootParams.Builder params = new LootParams.Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(f_58858_));
            if (player != null) {
                params.m_287239_(player.m_36336_()).m_287286_(LootContextParams.f_81455_, player);
            }
            ResourceLocation table = f_59605_;
            f_59605_ = null;
            level.m_7654_().m_278653_().m_278676_(table).m_287188_(this, params.m_287235_(LootContextParamSets.f_81411_), f_59606_);
            m_6596_();
        }
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        m_59640_(player);
        return super.m_7208_(containerId, inventory, player);
    }

    /**
     * Rolls no pending loot table first, unlike Minecraft, so an unopened container can read as
     * empty.
     */
    @Override
    public boolean m_7983_() {
        return m_7086_().stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return m_7086_().get(slot);
    }

    /**
     * Minecraft rolls loot first and gives an empty stack for a bad slot or amount; here a bad
     * slot throws.
     */
    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = m_7086_().get(slot).m_41620_(amount);
        m_6596_();
        return taken;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        m_7086_().set(slot, stack);
        m_6596_();
    }

    @Override
    public void m_6211_() {
        for (int slot = 0; slot < m_7086_().size(); slot++) {
            m_7086_().set(slot, ItemStack.f_41583_);
        }
    }
}
