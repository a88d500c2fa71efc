// Minecraft stand-in: a player's 36 slots; takes stacks until full.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** Merges into matching stacks, then fills empty slots; true when all of it went in (the stack is then empty). */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : f_35974_) {
            if (!stack.m_41619_() && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
            }
        }
        return stack.m_41619_();
    }

    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }
}
