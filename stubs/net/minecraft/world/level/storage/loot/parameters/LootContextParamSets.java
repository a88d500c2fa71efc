// Minecraft stand-in: kinds of loot rolls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public final class LootContextParamSets {
    public static final LootContextParamSet f_81411_ = new LootContextParamSet(Set.of(LootContextParams.f_81460_));
    public static final LootContextParamSet f_81416_ =
            new LootContextParamSet(Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_));

    private LootContextParamSets() {
    }
}
