// Minecraft stand-in: the game's own blocks a world is made of, registered under
// minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * None of these sets a strength or sound; Minecraft's own blocks each carry their hardness,
     * sounds and more.
     */
    public static final Block f_50016_ = of("air", BlockBehaviour.Properties.m_284310_().m_60910_());
    public static final Block f_50069_ = of("stone", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50440_ = of("grass_block", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50493_ = of("dirt", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50093_ = of("farmland", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50127_ = of("snow_block", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50050_ = of("oak_leaves", BlockBehaviour.Properties.m_284310_().m_60955_());

    private Blocks() {
    }

    private static Block of(String name, BlockBehaviour.Properties properties) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation(name), new Block(properties));
    }
}
