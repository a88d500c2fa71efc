// Minecraft stand-in: something that opens a menu for a player.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);

    Component m_5446_();
}
