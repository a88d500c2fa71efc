/*
 * Registers the mod's blocks through the platform service and keeps two side tables: a name for
 * each returned supplier, and the list of present suppliers. Each field initializer calls
 * register, or the ornament or present helpers that wrap it, so registration happens in
 * declaration order as soon as the class initializes. nameOf looks names back up, and
 * ModBlockEntities reads PRESENTS to know which blocks carry the present block entity.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import tn.nightbeam.christmasgingerhouse.block.AdventCalendarBlock;
import tn.nightbeam.christmasgingerhouse.block.ChristmasLightsBlock;
import tn.nightbeam.christmasgingerhouse.block.GingerCropBlock;
import tn.nightbeam.christmasgingerhouse.block.GingerbreadDoorBlock;
import tn.nightbeam.christmasgingerhouse.block.GingerbreadStairBlock;
import tn.nightbeam.christmasgingerhouse.block.GingerbreadTrapDoorBlock;
import tn.nightbeam.christmasgingerhouse.block.OrnamentBlock;
import tn.nightbeam.christmasgingerhouse.block.PresentBlock;
import tn.nightbeam.christmasgingerhouse.block.StarTopperBlock;
import tn.nightbeam.christmasgingerhouse.block.WallDecorationBlock;
import tn.nightbeam.christmasgingerhouse.block.WildGingerBlock;
import tn.nightbeam.christmasgingerhouse.platform.Services;

public final class ModBlocks {

    /**
     * Filled only by present(), in field order red, green, blue, gold; it must stay above every
     * present field, because static initializers run top to bottom and present() would otherwise
     * add to a null list.
     */
    public static final List<Supplier<PresentBlock>> PRESENTS = new ArrayList<>();
    /**
     * Keyed by object identity, so only the exact supplier returned from register finds its name;
     * an equal but distinct supplier does not. Like PRESENTS it must stay above the first register
     * call.
     */
    private static final Map<Supplier<? extends Block>, String> NAMES = new IdentityHashMap<>();

    public static final Supplier<Block> GINGERBREAD_BLOCK = register(
            "gingerbread_block",
            () -> new Block(gingerbread())
    );

    public static final Supplier<Block> GINGERBREAD_BRICKS = register(
            "gingerbread_bricks",
            () -> new Block(gingerbread())
    );

    /**
     * The factory calls GINGERBREAD_BRICKS.get() for a state of the bricks block, so the bricks
     * supplier must be resolvable whenever the platform builds the stairs.
     */
    public static final Supplier<StairBlock> GINGERBREAD_BRICK_STAIRS = register(
            "gingerbread_brick_stairs",
            () -> new GingerbreadStairBlock(GINGERBREAD_BRICKS.get().m_49966_(), gingerbread())
    );

    public static final Supplier<SlabBlock> GINGERBREAD_BRICK_SLAB = register(
            "gingerbread_brick_slab",
            () -> new SlabBlock(gingerbread())
    );

    /**
     * Starts from the gingerbread settings and adds m_280606_ for the wall alone.
     */
    public static final Supplier<WallBlock> GINGERBREAD_BRICK_WALL = register(
            "gingerbread_brick_wall",
            () -> new WallBlock(gingerbread().m_280606_())
    );

    public static final Supplier<Block> FROSTED_GINGERBREAD_BRICKS = register(
            "frosted_gingerbread_bricks",
            () -> new Block(gingerbread())
    );

    /**
     * Door and trapdoor both add m_60955_ to the gingerbread settings; only the door also sets
     * PushReaction.DESTROY.
     */
    public static final Supplier<GingerbreadDoorBlock> GINGERBREAD_DOOR = register(
            "gingerbread_door",
            () -> new GingerbreadDoorBlock(gingerbread()
                    .m_60955_()
                    .m_278166_(PushReaction.DESTROY))
    );

    /**
     * The lambda answers false for every state, getter, position and type passed to it.
     */
    public static final Supplier<GingerbreadTrapDoorBlock> GINGERBREAD_TRAPDOOR = register(
            "gingerbread_trapdoor",
            () -> new GingerbreadTrapDoorBlock(gingerbread()
                    .m_60955_()
                    .m_60922_((state, getter, pos, type) -> false))
    );

    public static final Supplier<Block> ICING_BLOCK = register(
            "icing_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283811_)
                    .m_60978_(0.6f)
                    .m_60918_(SoundType.f_56745_))
    );

    public static final Supplier<RotatedPillarBlock> CANDY_CANE_BLOCK = register(
            "candy_cane_block",
            () -> new RotatedPillarBlock(candy())
    );

    public static final Supplier<Block> PEPPERMINT_BLOCK = register(
            "peppermint_block",
            () -> new Block(candy())
    );

    /**
     * The m_60953_ lambda returns 11 for every state, where STAR_TOPPER's returns 15.
     */
    public static final Supplier<ChristmasLightsBlock> CHRISTMAS_LIGHTS = register(
            "christmas_lights",
            () -> new ChristmasLightsBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283913_)
                    .m_60910_()
                    .m_60978_(0.2f)
                    .m_60918_(SoundType.f_56762_)
                    .m_60953_(state -> 11)
                    .m_278166_(PushReaction.DESTROY))
    );

    /**
     * Wreath and stocking use the same WallDecorationBlock class and differ in map color, sound
     * and the final number, 1.0 here and 1.5 for the stocking.
     */
    public static final Supplier<WallDecorationBlock> WREATH = register(
            "wreath",
            () -> new WallDecorationBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()
                    .m_60978_(0.2f)
                    .m_60918_(SoundType.f_154674_)
                    .m_278166_(PushReaction.DESTROY), 1.0)
    );

    public static final Supplier<WallDecorationBlock> STOCKING = register(
            "stocking",
            () -> new WallDecorationBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283913_)
                    .m_60910_()
                    .m_60978_(0.2f)
                    .m_60918_(SoundType.f_56745_)
                    .m_278166_(PushReaction.DESTROY), 1.5)
    );

    public static final Supplier<StarTopperBlock> STAR_TOPPER = register(
            "star_topper",
            () -> new StarTopperBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283757_)
                    .m_60910_()
                    .m_60978_(0.3f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60953_(state -> 15)
                    .m_278166_(PushReaction.DESTROY))
    );

    /**
     * Each ornament goes through the ornament helper, so the three differ only in name and map
     * color.
     */
    public static final Supplier<OrnamentBlock> RED_ORNAMENT = ornament("red_ornament", MapColor.f_283913_);
    public static final Supplier<OrnamentBlock> GOLD_ORNAMENT = ornament("gold_ornament", MapColor.f_283757_);
    public static final Supplier<OrnamentBlock> BLUE_ORNAMENT = ornament("blue_ornament", MapColor.f_283743_);

    public static final Supplier<AdventCalendarBlock> ADVENT_CALENDAR = register(
            "advent_calendar",
            () -> new AdventCalendarBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(1.5f)
                    .m_60918_(SoundType.f_56736_)
                    .m_278183_())
    );

    /**
     * These four go through present(), which also appends them to PRESENTS; a present registered
     * with plain register would be missing from the present block entity's block list.
     */
    public static final Supplier<PresentBlock> RED_PRESENT = present("red_present", MapColor.f_283913_);
    public static final Supplier<PresentBlock> GREEN_PRESENT = present("green_present", MapColor.f_283784_);
    public static final Supplier<PresentBlock> BLUE_PRESENT = present("blue_present", MapColor.f_283743_);
    public static final Supplier<PresentBlock> GOLD_PRESENT = present("gold_present", MapColor.f_283757_);

    public static final Supplier<GingerCropBlock> GINGER_CROP = register(
            "ginger_crop",
            () -> new GingerCropBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()
                    .m_60977_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56758_)
                    .m_278166_(PushReaction.DESTROY))
    );

    /**
     * Unlike GINGER_CROP, this adds BlockBehaviour.OffsetType.XZ and leaves out m_60977_.
     */
    public static final Supplier<WildGingerBlock> WILD_GINGER = register(
            "wild_ginger",
            () -> new WildGingerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
                    .m_222979_(BlockBehaviour.OffsetType.XZ)
                    .m_278166_(PushReaction.DESTROY))
    );

    private ModBlocks() {
    }

    /**
     * Each call starts a fresh chain from m_284310_, so extras added by one factory, such as the
     * door's, stay out of the other gingerbread blocks.
     */
    private static BlockBehaviour.Properties gingerbread() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283895_)
                .m_60913_(1.2f, 3.0f)
                .m_60918_(SoundType.f_56736_);
    }

    /**
     * Same pattern as gingerbread, with map color f_283913_, which the red ornament and red
     * present also use.
     */
    private static BlockBehaviour.Properties candy() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283913_)
                .m_60913_(1.0f, 3.0f)
                .m_60918_(SoundType.f_154660_);
    }

    private static Supplier<OrnamentBlock> ornament(String name, MapColor color) {
        return register(name, () -> new OrnamentBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(color)
                .m_60910_()
                .m_60978_(0.1f)
                .m_60918_(SoundType.f_56744_)
                .m_278166_(PushReaction.DESTROY)));
    }

    /**
     * Registers first, then records the supplier, so PRESENTS only ever holds suppliers that are
     * also in NAMES.
     */
    private static Supplier<PresentBlock> present(String name, MapColor color) {
        Supplier<PresentBlock> block = register(name, () -> new PresentBlock(BlockBehaviour.Properties.m_284310_()
                .m_284180_(color)
                .m_60978_(0.4f)
                .m_60918_(SoundType.f_56745_)
                .m_60955_()));
        PRESENTS.add(block);
        return block;
    }

    private static <T extends Block> Supplier<T> register(String name, Supplier<T> factory) {
        // The block registry is cast to Registry<T> unchecked so the platform returns a
        // Supplier<T> of the precise block class.
        Supplier<T> block = Services.PLATFORM.register(
                (Registry<T>) BuiltInRegistries.f_256975_,
                name,
                factory
        );
        // Recorded after registration, keyed by the supplier the platform returned, which is the
        // object callers later pass to nameOf.
        NAMES.put(block, name);
        return block;
    }

    public static String nameOf(Supplier<? extends Block> block) {
        String name = NAMES.get(block);
        // An unregistered supplier, or null, has no entry and ends in IllegalArgumentException
        // rather than a null name.
        if (name == null) {
            throw new IllegalArgumentException("Unknown block supplier " + block);
        }
        return name;
    }

    /**
     * Calling it loads the class, which runs every register above in declaration order.
     */
    public static void init() {
    }
}
