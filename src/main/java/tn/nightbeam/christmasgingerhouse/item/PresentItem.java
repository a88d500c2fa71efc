/*
 * Item form of a present block whose tooltip depends on the stack's stored block data: isWrapped
 * reads the tag from m_186336_, and the tooltip picks a wrapped or empty line from it, adding the
 * sender only for wrapped presents.
 */
package tn.nightbeam.christmasgingerhouse.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class PresentItem extends BlockItem {

    public PresentItem(Block block, Properties properties) {
        super(block, properties);
    }

    /** A present is wrapped once it has a loot table or any stored items. */
    public static boolean isWrapped(ItemStack stack) {
        CompoundTag tag = m_186336_(stack);
        // A stack with no such tag counts as unwrapped.
        if (tag == null) return false;
        // Type 8 is the NBT string type, so a LootTable of any other type is ignored; a string
        // loot table alone is enough even when Items is empty.
        if (tag.m_128425_("LootTable", 8)) return true;
        // Type 10 asks for a list of compound entries; a present holding a single stored item is
        // wrapped.
        ListTag items = tag.m_128437_("Items", 10);
        return !items.isEmpty();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = m_186336_(stack);
        if (isWrapped(stack)) {
            tooltip.add(Component.m_237115_("block.christmas_ginger_house.present.wrapped").m_130940_(ChatFormatting.GOLD));
            // The Sender line needs a string tag and only appears under the wrapped line, never
            // for an empty present.
            if (tag != null && tag.m_128425_("Sender", 8)) {
                tooltip.add(Component.m_237110_("block.christmas_ginger_house.present.tag", tag.m_128461_("Sender"))
                        .m_130940_(ChatFormatting.GRAY));
            }
        } else {
            tooltip.add(Component.m_237115_("block.christmas_ginger_house.present.empty").m_130940_(ChatFormatting.GRAY));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return false;
    }
}
