// Minecraft stand-in: rolls a loot table's pools (rolls, weighted item entries,
// set_count) with the level's random source.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.*;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(new JsonArray());
    private final JsonArray pools;

    public LootTable(JsonArray pools) {
        this.pools = pools;
    }

    public List<ItemStack> m_287195_(LootParams params) {
        RandomSource random = params.level().f_46441_;
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            int totalWeight = 0;
            for (JsonElement entry : entries) {
                totalWeight += weight(entry.getAsJsonObject());
            }
            // Conditions, bonus rolls and luck are ignored here, unlike in the game's tables.
            for (int roll = number(pool.get("rolls"), random); roll > 0 && totalWeight > 0; roll--) {
                int pick = random.m_188503_(totalWeight);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= weight(entry);
                    if (pick < 0) {
                        ItemStack stack = stack(entry, random);
                        if (!stack.m_41619_()) {
                            items.add(stack);
                        }
                        break;
                    }
                }
            }
        }
        return items;
    }

    /** Puts the rolled stacks into random empty slots of the container. */
    public void m_287188_(Container container, LootParams params, long seed) {
        List<Integer> empty = new ArrayList<>();
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (container.m_8020_(slot).m_41619_()) {
                empty.add(slot);
            }
        }
        // Only the slot order comes from the seed here; the game also rolls the loot from it and
        // spreads stacks over spare slots.
        Collections.shuffle(empty, new Random(seed));
        List<ItemStack> items = m_287195_(params);
        for (int i = 0; i < items.size() && i < empty.size(); i++) {
            container.m_6836_(empty.get(i), items.get(i));
        }
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static ItemStack stack(JsonObject entry, RandomSource random) {
        // Only item entries yield a stack here; the game also expands tag and nested-table
        // entries.
        if (!"minecraft:item".equals(entry.get("type").getAsString())) {
            return ItemStack.f_41583_;
        }
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(entry.get("name").getAsString()));
        if (item == null) {
            throw new IllegalStateException("Unknown item in loot table: " + entry.get("name"));
        }
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement function : entry.getAsJsonArray("functions")) {
                JsonObject f = function.getAsJsonObject();
                // Other item functions are ignored here.
                if ("minecraft:set_count".equals(f.get("function").getAsString())) {
                    count = number(f.get("count"), random);
                }
            }
        }
        return new ItemStack(item, count);
    }

    /** A constant, or a uniform {min, max} range. */
    private static int number(JsonElement value, RandomSource random) {
        if (value.isJsonPrimitive()) {
            return value.getAsInt();
        }
        int min = (int) value.getAsJsonObject().get("min").getAsFloat();
        int max = (int) value.getAsJsonObject().get("max").getAsFloat();
        return min + random.m_188503_(max - min + 1);
    }
}
