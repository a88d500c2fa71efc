// Minecraft stand-in: writes and reads slots as an "Items" list.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static CompoundTag m_18976_(CompoundTag tag, NonNullList<ItemStack> items, boolean saveEmpty) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).m_41619_()) {
                CompoundTag entry = new CompoundTag();
                entry.m_128344_("Slot", (byte) slot);
                list.add(items.get(slot).m_41739_(entry));
            }
        }
        if (!list.isEmpty() || saveEmpty) {
            tag.m_128365_("Items", list);
        }
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128445_("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, ItemStack.m_41712_(entry));
            }
        }
    }
}
