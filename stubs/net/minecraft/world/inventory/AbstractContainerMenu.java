// Minecraft stand-in: an open container menu, and the comparator signal.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(int containerId) {
        this.f_38840_ = containerId;
    }

    /**
     * Empty here; Minecraft's version also returns or drops the stack the player holds on the
     * cursor when a menu closes.
     */
    public void m_6877_(Player player) {
    }

    public static int m_38918_(BlockEntity blockEntity) {
        return blockEntity instanceof Container container ? m_38938_(container) : 0;
    }

    /** 0 when empty, else 1 plus 14 times how full the slots are on average. */
    public static int m_38938_(Container container) {
        float fullness = 0.0F;
        boolean any = false;
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (!stack.m_41619_()) {
                fullness += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
                any = true;
            }
        }
        return any ? (int) Math.floor(fullness / container.m_6643_() * 14.0F) + 1 : 0;
    }
}
