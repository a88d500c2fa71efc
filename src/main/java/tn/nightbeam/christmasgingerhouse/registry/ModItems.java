/*
 * Declares all the mod's items through the platform service's register call, adding each returned
 * supplier to TAB_ORDER as it goes. Static fields initialize top to bottom, so the declaration
 * order here is both the registration order and the order in which ModTabs later fills the
 * creative tab. Block items made through block() or present() take their ids from
 * ModBlocks.nameOf, so they always match their block. The hand-named entries must keep their
 * strings in step with the blocks and entities they wrap. Calling init() is what starts this whole
 * initialization.
 */
package tn.nightbeam.christmasgingerhouse.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;

import tn.nightbeam.christmasgingerhouse.item.CandyCaneSwordItem;
import tn.nightbeam.christmasgingerhouse.item.FestiveArmorMaterial;
import tn.nightbeam.christmasgingerhouse.item.FuelItem;
import tn.nightbeam.christmasgingerhouse.item.HotCocoaItem;
import tn.nightbeam.christmasgingerhouse.item.PresentItem;
import tn.nightbeam.christmasgingerhouse.item.SleighBellsItem;
import tn.nightbeam.christmasgingerhouse.item.TooltipItem;
import tn.nightbeam.christmasgingerhouse.platform.Services;

/** Items and block items. Creative tab order follows registration order. */
public final class ModItems {

    /**
     * Only static registrations live here, so the class is never instantiated.
     */
    private ModItems() {
    }

    /**
     * This must stay declared above every register() call, because static initializers run in
     * textual order; declared further down, the list would still be null when the first item field
     * calls register(), and that would throw a NullPointerException.
     */
    public static final List<Supplier<? extends Item>> TAB_ORDER = new ArrayList<>();

    /**
     * Stores the supplier the platform returns, not a built item, so nothing in this class calls
     * get(); ModTabs does that later. The list is not deduplicated, so registering the same name
     * twice would list it twice in the tab.
     */
    private static <T extends Item> Supplier<T> register(final String name, final Supplier<T> factory) {
        final Supplier<T> item = Services.PLATFORM.register((Registry) BuiltInRegistries.f_257033_, name, factory);
        TAB_ORDER.add(item);
        return item;
    }

    /**
     * The block supplier is read inside the lambda rather than here, so the block only has to be
     * resolvable when the item factory runs, not when this field initializes.
     */
    private static Supplier<Item> block(final Supplier<? extends Block> block) {
        return register(ModBlocks.nameOf(block), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * This uses the same naming rule as block(), but builds a PresentItem that stacks to 1.
     */
    private static Supplier<Item> present(final Supplier<? extends Block> block) {
        return register(ModBlocks.nameOf(block), () -> new PresentItem(block.get(), new Item.Properties().m_41487_(1)));
    }

    // --- Consumables & materials -------------------------------------------

    public static final Supplier<Item> GINGER_ROOT = register("ginger_root",
            () -> new ItemNameBlockItem(ModBlocks.GINGER_CROP.get(), new Item.Properties()));

    public static final Supplier<Item> GINGERBREAD_DOUGH = register("gingerbread_dough",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38767_())));

    public static final Supplier<Item> GINGERBREAD = register("gingerbread",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));

    /**
     * The effect instance lasts 400 ticks, which is 20 seconds at 20 ticks per second, at
     * amplifier 0, the effect's first level.
     */
    public static final Supplier<Item> GINGERBREAD_COOKIE = register("gingerbread_cookie",
            () -> new TooltipItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38766_()
                            .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 400, 0), 1.0F)
                            .m_38767_())));

    public static final Supplier<Item> ICING = register("icing",
            () -> new Item(new Item.Properties()));

    /**
     * Same pattern as the cookie, with a shorter effect: 200 ticks is 10 seconds, at amplifier 0.
     */
    public static final Supplier<Item> CANDY_CANE = register("candy_cane",
            () -> new TooltipItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38766_().m_38765_()
                            .m_38762_(new MobEffectInstance(MobEffects.f_19596_, 200, 0), 1.0F)
                            .m_38767_())));

    /**
     * HotCocoaItem takes the food properties built here. Its effect runs 120 ticks, which is 6
     * seconds.
     */
    public static final Supplier<Item> HOT_COCOA = register("hot_cocoa",
            () -> new HotCocoaItem(new Item.Properties().m_41487_(16)
                    .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.6F).m_38765_()
                            .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 120, 0), 1.0F)
                            .m_38767_())));

    public static final Supplier<Item> NAUGHTY_COAL = register("naughty_coal",
            () -> new FuelItem(new Item.Properties(), 3200));

    // --- Gear ----------------------------------------------------------------

    public static final Supplier<Item> CANDY_CANE_SWORD = register("candy_cane_sword",
            () -> new CandyCaneSwordItem(new Item.Properties()));

    public static final Supplier<Item> SLEIGH_BELLS = register("sleigh_bells",
            () -> new SleighBellsItem(new Item.Properties().m_41487_(1)));

    /**
     * Both armor pieces are built by the platform service instead of constructed here. They share
     * FestiveArmorMaterial.FESTIVE and differ only in ArmorItem.Type.
     */
    public static final Supplier<Item> SANTA_HAT = register("santa_hat",
            () -> Services.PLATFORM.createFestiveArmor(FestiveArmorMaterial.FESTIVE, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    public static final Supplier<Item> FESTIVE_SWEATER = register("festive_sweater",
            () -> Services.PLATFORM.createFestiveArmor(FestiveArmorMaterial.FESTIVE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    /**
     * The sound is passed as the ModSounds supplier itself, not through get(), so resolving it is
     * left to the platform's createRecord.
     */
    public static final Supplier<Item> MUSIC_DISC_JINGLE_BELLS = register("music_disc_jingle_bells",
            () -> Services.PLATFORM.createRecord(12, ModSounds.MUSIC_DISC_JINGLE_BELLS,
                    new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 64));

    // --- Block items ---------------------------------------------------------

    public static final Supplier<Item> GINGERBREAD_BLOCK = block(ModBlocks.GINGERBREAD_BLOCK);
    public static final Supplier<Item> GINGERBREAD_BRICKS = block(ModBlocks.GINGERBREAD_BRICKS);
    public static final Supplier<Item> GINGERBREAD_BRICK_STAIRS = block(ModBlocks.GINGERBREAD_BRICK_STAIRS);
    public static final Supplier<Item> GINGERBREAD_BRICK_SLAB = block(ModBlocks.GINGERBREAD_BRICK_SLAB);
    public static final Supplier<Item> GINGERBREAD_BRICK_WALL = block(ModBlocks.GINGERBREAD_BRICK_WALL);
    public static final Supplier<Item> FROSTED_GINGERBREAD_BRICKS = block(ModBlocks.FROSTED_GINGERBREAD_BRICKS);
    /**
     * Unlike its neighbours, the door does not go through block(). It uses DoubleHighBlockItem for
     * the two-block-tall door, so its name is written by hand and must match the door block's id.
     */
    public static final Supplier<Item> GINGERBREAD_DOOR = register("gingerbread_door",
            () -> new DoubleHighBlockItem(ModBlocks.GINGERBREAD_DOOR.get(), new Item.Properties()));
    public static final Supplier<Item> GINGERBREAD_TRAPDOOR = block(ModBlocks.GINGERBREAD_TRAPDOOR);
    public static final Supplier<Item> ICING_BLOCK = block(ModBlocks.ICING_BLOCK);
    public static final Supplier<Item> CANDY_CANE_BLOCK = block(ModBlocks.CANDY_CANE_BLOCK);
    public static final Supplier<Item> PEPPERMINT_BLOCK = block(ModBlocks.PEPPERMINT_BLOCK);
    public static final Supplier<Item> CHRISTMAS_LIGHTS = block(ModBlocks.CHRISTMAS_LIGHTS);
    public static final Supplier<Item> WREATH = block(ModBlocks.WREATH);
    public static final Supplier<Item> STOCKING = block(ModBlocks.STOCKING);
    public static final Supplier<Item> STAR_TOPPER = block(ModBlocks.STAR_TOPPER);
    public static final Supplier<Item> RED_ORNAMENT = block(ModBlocks.RED_ORNAMENT);
    public static final Supplier<Item> GOLD_ORNAMENT = block(ModBlocks.GOLD_ORNAMENT);
    public static final Supplier<Item> BLUE_ORNAMENT = block(ModBlocks.BLUE_ORNAMENT);
    public static final Supplier<Item> ADVENT_CALENDAR = block(ModBlocks.ADVENT_CALENDAR);
    /**
     * The four presents use present() instead of block(), so they get PresentItem with the extra
     * property call, while their names still come from ModBlocks.nameOf.
     */
    public static final Supplier<Item> RED_PRESENT = present(ModBlocks.RED_PRESENT);
    public static final Supplier<Item> GREEN_PRESENT = present(ModBlocks.GREEN_PRESENT);
    public static final Supplier<Item> BLUE_PRESENT = present(ModBlocks.BLUE_PRESENT);
    public static final Supplier<Item> GOLD_PRESENT = present(ModBlocks.GOLD_PRESENT);
    /**
     * Declared after the presents, so wild ginger is listed after them in the creative tab.
     */
    public static final Supplier<Item> WILD_GINGER = block(ModBlocks.WILD_GINGER);

    // --- Spawn eggs ----------------------------------------------------------

    public static final Supplier<Item> GINGERBREAD_MAN_SPAWN_EGG = register("gingerbread_man_spawn_egg",
            () -> Services.PLATFORM.createSpawnEgg(ModEntities.GINGERBREAD_MAN, 0xB5682C, 0xF7FBFF, new Item.Properties()));
    /**
     * Each spawn egg gets its entity as a ModEntities supplier, not a resolved type, plus two hex
     * int values. Being declared last, the eggs close the tab's listing.
     */
    public static final Supplier<Item> REINDEER_SPAWN_EGG = register("reindeer_spawn_egg",
            () -> Services.PLATFORM.createSpawnEgg(ModEntities.REINDEER, 0x87593A, 0xE3CFB0, new Item.Properties()));
    public static final Supplier<Item> KRAMPUS_SPAWN_EGG = register("krampus_spawn_egg",
            () -> Services.PLATFORM.createSpawnEgg(ModEntities.KRAMPUS, 0x24160E, 0xCF2337, new Item.Properties()));

    /** No-op hook so the static initialization above is guaranteed to run. */
    public static void init() {
    }
}
