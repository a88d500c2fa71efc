// Minecraft stand-in: a creative tab with title, icon and generated items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder m_257815_() {
        return new Builder();
    }

    public Component m_40786_() {
        return displayName;
    }

    public ItemStack m_40787_() {
        // Calls the supplier each time; Minecraft keeps the first stack it gets.
        return icon.get();
    }

    /** Fills the tab, as the game does when the creative inventory opens. */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Duplicates are kept; Minecraft's builder throws on a stack added twice.
        generator.m_257865_(parameters, displayItems::add);
    }

    public List<ItemStack> m_261235_() {
        return displayItems;
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (parameters, output) -> { };

        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
