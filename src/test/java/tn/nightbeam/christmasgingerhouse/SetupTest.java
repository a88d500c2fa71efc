/*
 * Checks what the mod sets up at load time in a world loaded through TestWorld: per-registry id
 * counts, the blocks the present block entity accepts, spawn egg and music disc values, the
 * creative tab, ExampleStart's printed report, mob attributes, spawn rules, composter chances and
 * fuel burn time. The tests read global registries and tables, so the fixed counts and maps here
 * must be updated whenever an object is added or removed.
 */
package tn.nightbeam.christmasgingerhouse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.ForgeHooks;

import org.junit.jupiter.api.Test;

import tn.nightbeam.christmasgingerhouse.entity.GingerbreadMan;
import tn.nightbeam.christmasgingerhouse.entity.Krampus;
import tn.nightbeam.christmasgingerhouse.entity.Reindeer;
import tn.nightbeam.christmasgingerhouse.registry.ModBlockEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModBlocks;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModItems;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;

class SetupTest {
    /**
     * Creating a TestWorld triggers its static loader once per JVM, so the mod is loaded before
     * any test body runs. Each test instance still gets its own server and level.
     */
    private final TestWorld world = new TestWorld();

    private static long modIds(Registry<?> registry) {
        // Applies the same filter ExampleStart prints: ids whose m_135827_ equals the mod id.
        return registry.m_6566_().stream().filter(id -> id.m_135827_().equals(Constants.MOD_ID)).count();
    }

    @Test
    void registersEveryObjectUnderTheModId() {
        // Fixed counts for six registries. The 40 also has to equal the size of TAB_ORDER, so
        // adding an item means changing both numbers.
        assertEquals(12, modIds(BuiltInRegistries.f_256894_));
        assertEquals(25, modIds(BuiltInRegistries.f_256975_));
        assertEquals(40, modIds(BuiltInRegistries.f_257033_));
        assertEquals(3, modIds(BuiltInRegistries.f_256780_));
        assertEquals(1, modIds(BuiltInRegistries.f_257049_));
        assertEquals(1, modIds(BuiltInRegistries.f_279662_));
        assertEquals(ModItems.TAB_ORDER.size(), 40);

        var present = ModBlockEntities.PRESENT.get();
        // Every present block's default state must be valid for the PRESENT block entity type, and
        // a wreath's must not.
        ModBlocks.PRESENTS.forEach(p -> assertTrue(present.m_155262_(p.get().m_49966_())));
        assertFalse(present.m_155262_(ModBlocks.WREATH.get().m_49966_()));

        SpawnEggItem egg = (SpawnEggItem) ModItems.REINDEER_SPAWN_EGG.get();
        assertSame(ModEntities.REINDEER.get(), egg.m_43228_(null));
        // The colours are read back by index 0 and 1 and must match the values the egg was created
        // with.
        assertEquals(8870202, egg.m_43211_(0));
        assertEquals(14929840, egg.m_43211_(1));

        RecordItem disc = (RecordItem) ModItems.MUSIC_DISC_JINGLE_BELLS.get();
        // Checks the disc's two numeric values and that its sound is exactly the registered jingle
        // bells event.
        assertEquals(12, disc.m_43049_());
        assertEquals(64, disc.m_43036_());
        assertSame(ModSounds.MUSIC_DISC_JINGLE_BELLS.get(), disc.m_43051_());
    }

    @Test
    void exampleStartPrintsWhatTheLoadingStagesRegistered() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is redirected into a buffer so the report can be searched. The finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            // ExampleStart lives in the default package, so it is reached by name through
            // reflection. The empty array is cast to Object so that invoke passes it as the single
            // args parameter instead of spreading it into varargs.
            Class.forName("ExampleStart").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        // Each fragment is a substring check, so extra output is allowed, but a change in
        // ExampleStart's wording or in these values fails the test with the missing fragment as
        // its message.
        for (String line : List.of("minecraft:block (25)", "minecraft:item (40)", "minecraft:entity_type (3)",
                "tab Christmas Ginger House, icon 1 christmas_ginger_house:gingerbread_cookie: [1 christmas_ginger_house:ginger_root",
                "placement of christmas_ginger_house:krampus: ON_GROUND, MOTION_BLOCKING_NO_LEAVES",
                "chance of christmas_ginger_house:gingerbread_cookie: 0.85",
                "christmas_ginger_house:santa_hat#main", "reindeer: ReindeerRenderer")) {
            assertTrue(text.contains(line), line);
        }
        // If "none" appears nowhere, every iterated entry had both default attributes and a spawn
        // placement.
        assertFalse(text.contains(": none"), text);
    }

    @Test
    void creativeTabListsEveryItemInRegistrationOrder() {
        CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(Constants.id("christmas"));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        var items = BuiltInRegistries.f_257033_;
        // Both lists must match in content and order: the tab lists exactly the mod's items,
        // unsorted and unfiltered, in the order the item registry holds them.
        assertEquals(items.m_6566_().stream().filter(id -> id.m_135827_().equals(Constants.MOD_ID)).map(items::m_7745_).toList(),
                tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
        // The title must be a translatable component, which is why the cast to MutableComponent is
        // needed to read its key.
        assertEquals("itemGroup.christmas_ginger_house.christmas", ((MutableComponent) tab.m_40786_()).getKey());
        assertSame(ModItems.GINGERBREAD_COOKIE.get(), tab.m_40787_().m_41720_());
    }

    @Test
    void mobsCreatedInALevelHaveTheirAttributes() {
        Map<EntityType<?>, AttributeSupplier.Builder> mobs = Map.of(ModEntities.GINGERBREAD_MAN.get(),
                GingerbreadMan.createAttributes(), ModEntities.REINDEER.get(), Reindeer.createAttributes(),
                ModEntities.KRAMPUS.get(), Krampus.createAttributes());
        mobs.forEach((type, attributes) -> {
            // Each mob is created in the test level, and every attribute value from its
            // createAttributes builder must equal what the live mob reports; a failure names the
            // type and the attribute.
            LivingEntity mob = (LivingEntity) type.m_20615_(world.level);
            attributes.m_22265_().values().forEach((attribute, value) -> assertEquals(value, mob.m_21133_(attribute), type + " " + attribute));
        });
    }

    private boolean spawns(EntityType<?> type, Block ground, int light) {
        BlockPos pos = new BlockPos(0, 64, 0);
        // The ground block goes one position below the spawn spot, and the light value is stored
        // for the spawn spot itself in the test level's light map.
        world.level.m_7731_(pos.m_7495_(), ground.m_49966_(), 3);
        world.level.light.put(pos, light);
        // Runs the NATURAL spawn check with the level's own random source.
        return SpawnPlacements.m_217074_(type, world.level, MobSpawnType.NATURAL, pos, world.level.f_46441_);
    }

    @Test
    void festiveMobsSpawnOnTaggedGroundInLightAndKrampusInTheDark() {
        assertTrue(spawns(ModEntities.GINGERBREAD_MAN.get(), Blocks.f_50127_, 9));
        assertTrue(spawns(ModEntities.REINDEER.get(), Blocks.f_50440_, 15));
        assertTrue(spawns(ModEntities.KRAMPUS.get(), Blocks.f_50069_, 0));
    }

    @Test
    void spawnRulesRefuseLightEightUntaggedGroundAndKrampusInLight() {
        // The reindeer is refused at light 8 on the ground where gingerbread is accepted at light
        // 9, the gingerbread man is refused on Krampus's ground even at light 15, and Krampus is
        // refused at light 15.
        assertFalse(spawns(ModEntities.REINDEER.get(), Blocks.f_50127_, 8));
        assertFalse(spawns(ModEntities.GINGERBREAD_MAN.get(), Blocks.f_50069_, 15));
        assertFalse(spawns(ModEntities.KRAMPUS.get(), Blocks.f_50127_, 15));
    }

    @Test
    void composterTakesTheFiveItemsAfterCommonSetup() {
        // Map equality means the composter table holds exactly these five entries and nothing
        // else.
        assertEquals(Map.of(ModItems.GINGER_ROOT.get(), 0.3F, ModItems.GINGERBREAD_DOUGH.get(), 0.5F,
                ModItems.GINGERBREAD.get(), 0.65F, ModItems.GINGERBREAD_COOKIE.get(), 0.85F,
                ModItems.WILD_GINGER.get(), 0.65F), ComposterBlock.f_51914_);
    }

    @Test
    void naughtyCoalBurnsThroughTheFuelEventAndCoalKeepsItsTime() {
        // Naughty coal burns 3200 ticks, twice coal's 1600, while coal keeps its own time, so the
        // fuel event must leave other items' burn times alone.
        assertEquals(3200, ForgeHooks.getBurnTime(new ItemStack(ModItems.NAUGHTY_COAL.get())));
        assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(Items.f_42413_)));
    }
}
