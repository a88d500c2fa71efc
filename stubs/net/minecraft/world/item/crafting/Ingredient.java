// Minecraft stand-in: matches stacks of any of its items.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;

    private Ingredient(Set<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).collect(Collectors.toSet()));
    }

    @Override
    public boolean test(ItemStack stack) {
        // Minecraft lets an ingredient with no items match an empty stack; this one never does.
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}
