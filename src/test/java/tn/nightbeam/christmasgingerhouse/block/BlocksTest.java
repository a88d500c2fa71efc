/*
 * Exercises the mod's blocks in a TestWorld through the same calls the game makes: items placed
 * against a clicked face, blocks used with a hit at their centre, supports removed, and random and
 * animate ticks run. Small helpers set blocks, create players with a given look, and read back
 * block entities, dropped item stacks, a player's last chat message and advancement progress. The
 * tests cover the advent calendar's daily doors and saved progress, presents that are packed,
 * unwrapped and broken, wall decorations, the star topper, ornaments and ginger plants.
 */
package tn.nightbeam.christmasgingerhouse.block;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.HorizontalDirectionalBlock.f_54117_;
import static org.junit.jupiter.api.Assertions.*;
import static tn.nightbeam.christmasgingerhouse.registry.ModItems.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.TestWorld;
import tn.nightbeam.christmasgingerhouse.registry.ModBlocks;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;
import tn.nightbeam.christmasgingerhouse.world.AdventCalendarData;

class BlocksTest {
    private final TestWorld w = new TestWorld();
    private final Level level = w.level;
    /**
     * Every test builds around this one position at y 64, with supports placed below, above or
     * beside it.
     */
    private static final BlockPos P = new BlockPos(0, 64, 0);

    private BlockPos set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        // Returning the position lets a call be passed straight into place as the clicked block.
        return pos;
    }

    private ServerPlayer looking(String name, float yaw, float pitch) {
        ServerPlayer p = w.player(name);
        // Yaw and pitch are set before any placement reads them. For example, yaw -90 gives a
        // WEST-facing advent calendar, yaw 0 a NORTH-facing star topper, and pitch -90 or 90
        // decides whether an ornament hangs or stands.
        p.m_146922_(yaw);
        p.m_146926_(pitch);
        return p;
    }

    private InteractionResult use(Level in, ServerPlayer p, BlockPos pos) {
        BlockState s = in.m_8055_(pos);
        // The hit is always on the UP face at the block centre, and the level is a parameter, so
        // the same path serves both the server level and a ClientLevel.
        return s.m_60734_().m_6227_(s, in, pos, p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), UP, pos, false));
    }

    private InteractionResult use(ServerPlayer p, BlockPos pos) {
        return use(level, p, pos);
    }

    private InteractionResult place(ServerPlayer p, Supplier<Item> item, BlockPos clicked, Direction face) {
        return w.place(p, new ItemStack(item.get()), clicked, face);
    }

    private BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    private static String last(ServerPlayer p) {
        // Reads the newest message; a player with no messages makes List.get throw, so call this
        // only after a use that sends one.
        return p.messages.get(p.messages.size() - 1).getString();
    }

    private boolean done(ServerPlayer p, String name) {
        // Reports whether the player's progress on the mod advancement with this name is done.
        return p.m_8960_().m_135996_(w.server.m_129889_().m_136041_(Constants.id(name))).m_8193_();
    }

    private static boolean has(ServerPlayer p, Item item) {
        return p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(item));
    }

    private List<ItemStack> drops() {
        // Gathers the stack of every item entity in the level, including drops from earlier steps
        // of the same test, so counts accumulate within a test.
        return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    private BlockPos present(ServerPlayer p) {
        // Sets the block under P and places a red present on its top face, which puts the present
        // at P.
        place(p, RED_PRESENT, set(P.m_7495_(), Blocks.f_50069_), UP);
        return P;
    }

    private PresentBlockEntity be(BlockPos pos) {
        return (PresentBlockEntity) level.m_7702_(pos);
    }

    private void pack(ServerPlayer p, BlockPos pos, ItemStack gift) {
        // Sneaking makes use open the menu even on a filled present. Slot 0 is written directly,
        // and closing the menu records the closer as sender. Sneaking is switched off afterwards
        // so that a later plain use unwraps.
        p.m_20260_(true);
        use(p, pos);
        be(pos).m_6836_(0, gift);
        p.m_6915_();
        p.m_20260_(false);
    }

    @Test
    void adventCalendarOpensOneDoorADayAndKeepsProgress() {
        ServerPlayer p = looking("Ann", -90, 0);
        place(p, ADVENT_CALENDAR, P, UP);
        assertEquals(WEST, at(P).m_61143_(f_54117_));
        // Days last 24,000 ticks, so time 50,000 is day 2 (50,000 / 24,000 rounded down), yet a
        // first use opens door 1: each player's doors go in order, one per day.
        level.m_8615_(50_000);
        assertEquals(CONSUME, use(p, P));
        assertEquals("You opened door 1!", last(p));
        assertTrue(done(p, "open_advent_door"));
        assertFalse(done(p, "christmas_eve"));
        // At least one non-empty slot shows that the door gave loot.
        assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> !s.m_41619_()));
        var sparkle = level.particles.get(0);
        assertEquals(ParticleTypes.f_123748_, sparkle.type());
        // x of -0.05 puts the sparkle 0.05 outside the west face of the block at x 0, the side the
        // WEST-facing calendar faces.
        assertEquals(-0.05, sparkle.x(), 1e-9);
        assertEquals(ModSounds.ADVENT_CALENDAR_OPEN.get(), level.sounds.get(0).sound());

        // The inventory is snapshotted as text so it can be shown that the refused door gave
        // nothing.
        String inventory = p.m_150109_().f_35974_.toString();
        // 71,999 is one tick before day 3 begins at 72,000, so this is still day 2 and door 2 must
        // wait.
        level.m_8615_(71_999);
        assertEquals(CONSUME, use(p, P));
        assertEquals("Door 2 opens tomorrow. Patience!", last(p));
        assertEquals(inventory, p.m_150109_().f_35974_.toString());

        w.server.saveAll();
        // A fresh server built from the saved data must keep the progress: another day-2 attempt
        // still fails, and day 3 opens door 2, giving Attempt(true, 2).
        var reloaded = AdventCalendarData.get(new MinecraftServer(w.server.savedData));
        assertFalse(reloaded.tryOpen(p.m_20148_(), 2).opened());
        assertEquals(new AdventCalendarData.Attempt(true, 2), reloaded.tryOpen(p.m_20148_(), 3));
    }

    @Test
    void adventCalendarFinaleWrapsDropsOverflowAndIgnoresSpectatorsAndClients() {
        ServerPlayer p = w.player("Ann"), ghost = w.player("Ghost");
        set(P, ModBlocks.ADVENT_CALENDAR.get());
        // Days 0 to 23 at 24,000 ticks each make 24 daily opens, which reach door 24.
        for (int day = 0; day < 24; day++) {
            level.m_8615_(day * 24_000L);
            use(p, P);
        }
        assertEquals("Door 24: Merry Christmas Eve!", last(p));
        assertTrue(done(p, "christmas_eve"));
        // At least one of the three finale rewards must reach the inventory; which one is not
        // fixed.
        assertTrue(Stream.of(SLEIGH_BELLS, CANDY_CANE_SWORD, MUSIC_DISC_JINGLE_BELLS).anyMatch(i -> has(p, i.get())));

        // Filling every slot with 64 icing leaves no room, so the next door's loot has to drop
        // into the world.
        p.m_150109_().f_35974_.replaceAll(s -> new ItemStack(ICING.get(), 64));
        // Day 24 comes after door 24, and the count wraps back to door 1.
        level.m_8615_(24 * 24_000L);
        use(p, P);
        assertEquals("You opened door 1!", last(p));
        assertFalse(drops().isEmpty());

        ghost.m_143403_(GameType.SPECTATOR);
        // A spectator gets PASS. A ClientLevel copy of the block returns SUCCESS but sends no
        // message and shows no particles, so the effects happen on the server only.
        assertEquals(PASS, use(ghost, P));
        ClientLevel client = new ClientLevel();
        client.m_7731_(P, at(P), 3);
        assertEquals(SUCCESS, use(client, w.player("Cy"), P));
        assertTrue(ghost.messages.isEmpty() && client.particles.isEmpty());
    }

    @Test
    void presentPacksThroughItsMenuAndRecordsTheCloser() {
        ServerPlayer p = w.player("Ann");
        BlockPos pos = present(p);
        assertEquals(CONSUME, use(p, pos));
        // The menu is a DispenserMenu whose container is the present's own block entity, so
        // writing to slot 0 fills the present.
        assertSame(be(pos), assertInstanceOf(DispenserMenu.class, p.f_36096_).container);
        assertEquals(ModSounds.PRESENT_WRAP.get(), level.sounds.get(0).sound());
        be(pos).m_6836_(0, new ItemStack(CANDY_CANE.get()));
        p.m_6915_();
        // Closing with an item inside records the closer's name as sender.
        assertEquals("Ann", be(pos).getSender());

        // A sneak use reopens the menu. Emptying it before closing clears the sender, and the
        // present block itself stays.
        p.m_20260_(true);
        assertEquals(CONSUME, use(p, pos));
        assertNotNull(p.f_36096_);
        be(pos).m_6211_();
        p.m_6915_();
        assertNull(be(pos).getSender());
        assertFalse(at(pos).m_60795_());
    }

    @Test
    void filledPresentUnwrapsForAnotherPlayer() {
        ServerPlayer ann = w.player("Ann"), bob = w.player("Bob");
        BlockPos pos = present(ann);
        // Ann packs 3 candy canes. When Bob uses the present, the block and its block entity are
        // removed, the contents drop, and Bob is told who sent it.
        pack(ann, pos, new ItemStack(CANDY_CANE.get(), 3));
        // The sounds from packing are cleared so that index 0 is the unwrap sound.
        level.sounds.clear();
        assertEquals(CONSUME, use(bob, pos));
        assertTrue(at(pos).m_60795_());
        assertNull(level.m_7702_(pos));
        assertEquals("[3 candy_cane]", drops().toString().replace("christmas_ginger_house:", ""));
        assertEquals(ModSounds.PRESENT_UNWRAP.get(), level.sounds.get(0).sound());
        // Exactly five dust particles come with the unwrap; other particle types are not counted.
        assertEquals(5, level.particles.stream().filter(s -> s.type() instanceof DustParticleOptions).count());
        assertEquals("A present from Ann!", last(bob));
        assertTrue(done(bob, "unwrap_present"));
    }

    @Test
    void presentRollsPendingLootSkipsOwnNoteAndRefusesSpectators() {
        ServerPlayer ann = w.player("Ann"), ghost = w.player("Ghost");
        ghost.m_143403_(GameType.SPECTATOR);
        BlockPos pos = present(ann);
        assertEquals(PASS, use(ghost, pos));
        assertNull(ghost.f_36096_);
        // A refused spectator opens no menu and plays no sound.
        assertTrue(level.sounds.isEmpty());

        pack(ann, pos, new ItemStack(CANDY_CANE.get()));
        // The packer using her own present still unwraps it and earns the advancement, but
        // receives no sender message.
        use(ann, pos);
        assertTrue(at(pos).m_60795_());
        assertTrue(ann.messages.isEmpty());
        assertTrue(done(ann, "unwrap_present"));

        present(ann);
        // The new present at P gets the advent door loot table with 5L instead of items, and using
        // it rolls that loot. The count of 2 also includes item entities still left from earlier
        // in this test.
        be(pos).m_59626_(AdventCalendarBlock.DOOR_LOOT, 5L);
        use(ann, pos);
        assertEquals(2, drops().size());
    }

    @Test
    void filledPresentBreaksIntoAnItemThatRestoresIt() {
        ServerPlayer ann = w.player("Ann");
        BlockPos pos = present(ann);
        Block block = at(pos).m_60734_();
        assertTrue(block.m_7278_(at(pos)));
        // m_6782_ gives 0 for an empty present and 2 once slot 0 holds 64 icing.
        assertEquals(0, block.m_6782_(at(pos), level, pos));
        pack(ann, pos, new ItemStack(ICING.get(), 64));
        assertEquals(2, block.m_6782_(at(pos), level, pos));
        ann.m_143403_(GameType.CREATIVE);
        // Even in creative mode, breaking a filled present drops exactly one item. That item
        // stacks only to 1 and its tooltip shows "Wrapped" and the sender.
        ann.f_8941_.m_9280_(pos);
        assertTrue(at(pos).m_60795_());
        assertEquals(1, drops().size());
        ItemStack item = drops().get(0);
        assertEquals(1, item.m_41741_());
        assertEquals(List.of("Wrapped", "From: Ann"), tooltip(item));

        // Placing that item restores the sender and all 64 icing into the new block entity.
        w.place(ann, item, pos.m_7495_(), UP);
        assertEquals("Ann", be(pos).getSender());
        assertEquals(64, be(pos).m_8020_(0).m_41613_());
        // Removing the block under the present breaks it and spills the icing as a single stack of
        // 64.
        level.m_7471_(pos.m_7495_(), false);
        assertTrue(at(pos).m_60795_());
        assertTrue(drops().stream().anyMatch(s -> s.m_150930_(ICING.get()) && s.m_41613_() == 64));
        assertEquals(FAIL, place(ann, RED_PRESENT, pos, UP));
    }

    @Test
    void sealedPresentDropsAsWrappedAndEmptyOneDropsNothing() {
        ServerPlayer ann = w.player("Ann");
        ann.m_143403_(GameType.CREATIVE);
        // A fresh present item's tooltip reads "Empty". An empty present broken in creative drops
        // nothing, while one with pending loot drops as "Wrapped" with no sender line.
        assertEquals(List.of("Empty"), tooltip(new ItemStack(RED_PRESENT.get())));
        ann.f_8941_.m_9280_(present(ann));
        assertTrue(drops().isEmpty());
        be(present(ann)).m_59626_(AdventCalendarBlock.DOOR_LOOT, 5L);
        ann.f_8941_.m_9280_(P);
        assertEquals(List.of("Wrapped"), tooltip(drops().get(0)));
    }

    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void wallDecorationMountsOnTheWallBehindIt() {
        BlockPos wall = set(P, Blocks.f_50069_), pos = P.m_121945_(SOUTH);
        // The lights are placed by clicking the wall's SOUTH face, so they land south of the wall
        // and face SOUTH, away from it.
        assertEquals(CONSUME, place(looking("Ann", 180, 0), CHRISTMAS_LIGHTS, wall, SOUTH));
        BlockState s = at(pos);
        assertEquals(SOUTH, s.m_61143_(f_54117_));
        // The outline is a panel 1/16 thick against the block's north edge (z 0 to 1/16), inset by
        // 1/16 on x and y.
        assertEquals(new AABB(1 / 16.0, 1 / 16.0, 0, 15 / 16.0, 15 / 16.0, 1 / 16.0), s.m_60808_(level, pos).m_83215_());
        // A clockwise 90 rotation turns SOUTH into WEST; a LEFT_RIGHT mirror flips it to NORTH,
        // and a FRONT_BACK mirror keeps SOUTH.
        assertEquals(WEST, s.m_60717_(Rotation.CLOCKWISE_90).m_61143_(f_54117_));
        assertEquals(NORTH, s.m_60734_().m_6943_(s, Mirror.LEFT_RIGHT).m_61143_(f_54117_));
        assertEquals(SOUTH, s.m_60734_().m_6943_(s, Mirror.FRONT_BACK).m_61143_(f_54117_));
        // Removing the wall behind the lights breaks them.
        level.m_7471_(wall, false);
        assertTrue(at(pos).m_60795_());
    }

    @Test
    void wallDecorationTriesLookOrderTakesLeavesAndNeedsSupport() {
        ServerPlayer p = looking("Ann", -90, 0);
        // With no neighbour to hang on, placement fails and P stays air.
        assertEquals(FAIL, place(p, STOCKING, P, UP));
        assertTrue(at(P).m_60795_());
        set(P.m_121945_(NORTH), Blocks.f_50069_);
        set(P.m_121945_(EAST), Blocks.f_50050_);
        place(p, STOCKING, P, UP);
        // WEST facing means the stocking took the east neighbour ahead of the north one for this
        // yaw -90 player; its outline sits against the east edge, from x 14.5/16 to 1.
        assertEquals(WEST, at(P).m_61143_(f_54117_));
        assertEquals(new AABB(14.5 / 16, 1 / 16.0, 1 / 16.0, 1, 15 / 16.0, 15 / 16.0), at(P).m_60808_(level, P).m_83215_());
        // Only the block it hangs on matters: removing the north block keeps the stocking, and
        // removing the east block breaks it.
        level.m_7471_(P.m_121945_(NORTH), false);
        assertFalse(at(P).m_60795_());
        level.m_7471_(P.m_121945_(EAST), false);
        assertTrue(at(P).m_60795_());
        set(P.m_121945_(NORTH), Blocks.f_50069_);
        place(p, STOCKING, P, UP);
        // With only the north block present, the stocking faces SOUTH.
        assertEquals(SOUTH, at(P).m_61143_(f_54117_));
    }

    @Test
    void starTopperStandsFacingThePlacerAndSparkles() {
        BlockPos ground = set(P.m_7495_(), Blocks.f_50069_);
        place(looking("Ann", 0, 0), STAR_TOPPER, ground, UP);
        assertEquals(NORTH, at(P).m_61143_(f_54117_));
        ClientLevel client = new ClientLevel();
        // Seeding the client random makes the 300 animate ticks repeatable. The particle count
        // must fall strictly between 75 and 125, a range around 100.
        client.f_46441_.m_188584_(7);
        for (int i = 0; i < 300; i++) {
            at(P).m_60734_().m_214162_(at(P), client, P, client.f_46441_);
        }
        assertTrue(client.particles.size() > 75 && client.particles.size() < 125, "" + client.particles.size());
        // Every particle must be of one type, lie within 0.45 of the block's x centre, and sit
        // between y 64.3 and 65.1, from 0.3 into the block at y 64 to 0.1 above it.
        assertTrue(client.particles.stream().allMatch(s -> s.type() == ParticleTypes.f_175829_
                && Math.abs(s.x() - 0.5) <= 0.45 && s.y() >= 64.3 && s.y() <= 65.1));
        level.m_7471_(ground, false);
        assertTrue(at(P).m_60795_());
    }

    @Test
    void starTopperTakesLeavesButNotAir() {
        ServerPlayer p = w.player("Ann");
        // With nothing below P placement fails; once a block is set beneath, the topper is placed.
        assertEquals(FAIL, place(p, STAR_TOPPER, P, UP));
        set(P.m_7495_(), Blocks.f_50050_);
        place(p, STAR_TOPPER, P, UP);
        assertSame(ModBlocks.STAR_TOPPER.get(), at(P).m_60734_());
    }

    @Test
    void ornamentHangsOrStandsInLookOrderAndFallsWithItsSupport() {
        set(P.m_7494_(), Blocks.f_50069_);
        set(P.m_7495_(), Blocks.f_50069_);
        // Looking up with blocks both above and below, the ornament hangs, and its outline runs
        // from y 6/16 to the top of the block.
        place(looking("Up", 0, -90), RED_ORNAMENT, P, UP);
        assertTrue(at(P).m_61143_(OrnamentBlock.HANGING));
        assertEquals(new AABB(5 / 16.0, 6 / 16.0, 5 / 16.0, 11 / 16.0, 1, 11 / 16.0), at(P).m_60808_(level, P).m_83215_());
        // A hanging ornament ignores the floor and breaks only with the block above it; a standing
        // one, tested next, is the reverse.
        level.m_7471_(P.m_7495_(), false);
        assertFalse(at(P).m_60795_());
        level.m_7471_(P.m_7494_(), false);
        assertTrue(at(P).m_60795_());

        set(P.m_7494_(), Blocks.f_50069_);
        set(P.m_7495_(), Blocks.f_50069_);
        place(looking("Down", 0, 90), GOLD_ORNAMENT, P, UP);
        assertFalse(at(P).m_61143_(OrnamentBlock.HANGING));
        // A standing ornament's outline runs from the floor to half height.
        assertEquals(new AABB(5 / 16.0, 0, 5 / 16.0, 11 / 16.0, 0.5, 11 / 16.0), at(P).m_60808_(level, P).m_83215_());
        level.m_7471_(P.m_7494_(), false);
        assertFalse(at(P).m_60795_());
        level.m_7471_(P.m_7495_(), false);
        assertTrue(at(P).m_60795_());
    }

    @Test
    void ornamentHangsUnderLeavesButNeitherStandsOnThemNorFloats() {
        ServerPlayer p = looking("Ann", 0, 90);
        set(P.m_7495_(), Blocks.f_50050_);
        // Standing on the block below fails even when looking down; with the same block above, the
        // ornament hangs instead.
        assertEquals(FAIL, place(p, BLUE_ORNAMENT, P, UP));
        set(P.m_7494_(), Blocks.f_50050_);
        place(p, BLUE_ORNAMENT, P, UP);
        assertTrue(at(P).m_61143_(OrnamentBlock.HANGING));
    }

    @Test
    void gingerRootPlantsAGrowingCropAndWildGingerKeepsToGrass() {
        ServerPlayer p = w.player("Ann");
        place(p, GINGER_ROOT, set(P.m_7495_(), Blocks.f_50093_), UP);
        CropBlock crop = ModBlocks.GINGER_CROP.get();
        // Planting ginger root gives the crop's default state.
        assertEquals(crop.m_49966_(), at(P));
        // With a seeded random, 60 random ticks bring the crop to age 7, and m_7397_ gives ginger
        // root, matching GingerCropBlock.
        level.f_46441_.m_188584_(3);
        for (int i = 0; i < 60; i++) {
            at(P).m_222972_(w.level, P, level.f_46441_);
        }
        assertEquals(7, crop.m_52305_(at(P)));
        assertSame(GINGER_ROOT.get(), crop.m_7397_(level, P, at(P)).m_41720_());

        BlockPos wild = new BlockPos(5, 64, 0);
        // Wild ginger refuses the first ground block and accepts the second, then breaks once that
        // ground is removed.
        assertEquals(FAIL, place(p, WILD_GINGER, set(wild.m_7495_(), Blocks.f_50069_), UP));
        place(p, WILD_GINGER, set(wild.m_7495_(), Blocks.f_50440_), UP);
        assertSame(ModBlocks.WILD_GINGER.get(), at(wild).m_60734_());
        level.m_7471_(wild.m_7495_(), false);
        assertTrue(at(wild).m_60795_());
    }
}
