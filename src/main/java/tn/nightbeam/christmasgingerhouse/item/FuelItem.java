package tn.nightbeam.christmasgingerhouse.item;

import net.minecraft.world.item.Item;

/** An item that burns in a furnace; the burn time is handed out through FurnaceFuelBurnTimeEvent. */
public class FuelItem extends Item {
    private final int burnTime;

    /** burnTime counts game ticks; a coal item burns 1600. */
    public FuelItem(Properties properties, int burnTime) {
        super(properties);
        this.burnTime = burnTime;
    }

    public int burnTime() {
        return burnTime;
    }
}
