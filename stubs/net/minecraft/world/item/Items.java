// Minecraft stand-in: the game's own items that the mod names, registered under
// minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_41852_ = of("air");
    public static final Item f_41870_ = of("white_wool");
    public static final Item f_41936_ = of("green_wool");
    public static final Item f_41937_ = of("red_wool");
    public static final Item f_42399_ = of("bowl");
    public static final Item f_42404_ = of("wheat_seeds");
    public static final Item f_42410_ = of("apple");
    public static final Item f_42413_ = of("coal");
    public static final Item f_42501_ = of("sugar");
    public static final Item f_42619_ = of("carrot");
    public static final Item f_42677_ = of("golden_carrot");

    private Items() {
    }

    private static Item of(String name) {
        // Every item gets plain properties, so apple, carrot and golden carrot have no food here,
        // unlike Minecraft.
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
