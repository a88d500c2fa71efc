// Minecraft stand-in: the 3 by 3 menu over a container; closing it tells the container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class DispenserMenu extends AbstractContainerMenu {
    public final Container container;

    public DispenserMenu(int containerId, Inventory inventory, Container container) {
        super(containerId);
        this.container = container;
        container.m_5856_(inventory.f_35978_);
    }

    @Override
    public void m_6877_(Player player) {
        container.m_5785_(player);
    }
}
