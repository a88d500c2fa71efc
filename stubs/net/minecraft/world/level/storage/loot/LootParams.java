// Minecraft stand-in: the level, parameters and luck a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public Builder m_287239_(float luck) {
            this.luck = luck;
            return this;
        }

        /** Builds the parameters; every one the set requires must be given. */
        public LootParams m_287235_(LootContextParamSet set) {
            if (!params.keySet().containsAll(set.required())) {
                throw new IllegalArgumentException("Missing required parameters: " + set.required());
            }
            return new LootParams(level, Map.copyOf(params), luck);
        }
    }
}
