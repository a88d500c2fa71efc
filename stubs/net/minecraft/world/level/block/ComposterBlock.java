// Minecraft stand-in: the composter's chance per item to raise its level.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public final class ComposterBlock {
    public static final Map<ItemLike, Float> f_51914_ = new HashMap<>();

    private ComposterBlock() {
    }
}
