// Forge stand-in: how the game asks an item's burn time: the vanilla fuel value, then
// FurnaceFuelBurnTimeEvent on the game bus.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.world.item.*;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public final class ForgeHooks {
    /** The game's own fuels that a caller here uses. */
    private static final Map<Item, Integer> VANILLA_FUEL = Map.of(Items.f_42413_, 1600);

    private ForgeHooks() {
    }

    public static int getBurnTime(ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, VANILLA_FUEL.getOrDefault(stack.m_41720_(), 0));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime();
    }
}
