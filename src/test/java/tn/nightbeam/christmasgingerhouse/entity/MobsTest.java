/*
 * Tests reindeer, Krampus and gingerbread-man behaviour on a test world: bell answering and
 * pathing, red-nose storage and odds, Krampus hits and chain rattles, and the gingerbread man's
 * goals and sounds. add() spawns an entity at x 0.5, y 64 and a chosen z. tick() drives only the
 * reindeer AI step. snd and last() read the sounds recorded by the world. goals() and goal() reach
 * the private goal selector by reflection, and share() estimates a probability from 4000 trials of
 * a random check.
 */
package tn.nightbeam.christmasgingerhouse.entity;

import static java.util.stream.Collectors.joining;
import static net.minecraft.world.effect.MobEffects.f_19597_;
import static org.junit.jupiter.api.Assertions.*;
import static tn.nightbeam.christmasgingerhouse.registry.ModEntities.*;
import static tn.nightbeam.christmasgingerhouse.registry.ModSounds.*;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.*;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level.PlayedSound;
import org.junit.jupiter.api.Test;
import tn.nightbeam.christmasgingerhouse.TestWorld;
import tn.nightbeam.christmasgingerhouse.registry.ModItems;

class MobsTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer p = w.player("Santa");

    <T extends Entity> T add(Supplier<EntityType<T>> type, double z) {
        T e = type.get().m_20615_(w.level);
        e.m_6034_(0.5, 64, z);
        w.level.m_7967_(e);
        return e;
    }

    /**
     * Calls only the server AI step, not a full entity tick, so navigation counters change but
     * movement does not.
     */
    static void tick(Reindeer r, int n) {
        for (int i = 0; i < n; i++) r.m_8024_();
    }

    final List<PlayedSound> snd = w.level.sounds;

    PlayedSound last() {
        // Throws if no sound has been recorded yet.
        return snd.get(snd.size() - 1);
    }

    static List<WrappedGoal> goals(Mob m) throws Exception {
        // The goal selector field is private in Mob, so reflection is needed to list the
        // registered goals.
        Field f = Mob.class.getDeclaredField("f_21345_");
        f.setAccessible(true);
        return ((GoalSelector) f.get(m)).m_25386_();
    }

    static <G> G goal(Mob m, Class<G> c) throws Exception {
        // Fails with NoSuchElementException when the mob has no goal of that class.
        return goals(m).stream().map(WrappedGoal::goal).filter(c::isInstance).map(c::cast).findFirst().get();
    }

    static double share(BooleanSupplier roll) {
        // With 4000 trials the fraction moves in steps of 0.00025. The tolerances used (0.01 for
        // 2%, 0.03 for 25%) sit well above sampling noise.
        return IntStream.range(0, 4000).filter(i -> roll.getAsBoolean()).count() / 4000.0;
    }

    @Test
    void reindeerAnswersBells() {
        Reindeer r = add(REINDEER, 20.5);
        r.answerBells(p);
        tick(r, 10);
        assertSame(p, r.m_21563_().lookAt);
        assertSame(p, r.m_21573_().target);
        assertEquals(1.4, r.m_21573_().speed);
        // Ten ticks after answering, the reindeer has started exactly one path. After 200 more
        // ticks it has started 16 in total, so it re-paths periodically while it follows.
        assertEquals(1, r.m_21573_().pathsStarted);
        tick(r, 200);
        assertEquals(16, r.m_21573_().pathsStarted);
    }

    @Test
    void reindeerStopsWithinThreeBlocksOrWhenRingerDies() {
        Reindeer r = add(REINDEER, 20.5), q = add(REINDEER, 20.5);
        r.answerBells(p);
        q.answerBells(p);
        tick(r, 10);
        tick(q, 10);
        r.m_6034_(0.5, 64, 3.5);
        // q's ringer is dead only during q's tick. Health is restored before r ticks, so r must
        // stop because of its new distance alone.
        p.m_21153_(0);
        tick(q, 1);
        p.m_21153_(20);
        tick(r, 1);
        r.m_6034_(0.5, 64, 20.5);
        for (Reindeer x : List.of(r, q)) {
            assertNull(x.m_21573_().target);
            tick(x, 20);
            // Both reindeer drop the target and start no new path even after r is moved back to z
            // 20.5.
            assertEquals(1, x.m_21573_().pathsStarted);
        }
    }

    @Test
    void reindeerRedNose() throws Exception {
        Reindeer r = add(REINDEER, 5), q = add(REINDEER, 5);
        assertFalse(r.hasRedNose());
        r.setRedNose(true);
        CompoundTag tag = new CompoundTag();
        r.m_7380_(tag);
        assertTrue(tag.m_128471_("RedNose"));
        q.m_7378_(tag);
        assertTrue(q.hasRedNose());
        // Loading a tag without "RedNose" clears the flag rather than keeping the old value.
        r.m_7378_(new CompoundTag());
        assertFalse(r.hasRedNose());
        // The name check ignores case.
        r.m_6593_(Component.m_237113_("rUDOLPH"));
        assertTrue(r.hasRedNose());
        TemptGoal tempt = goal(r, TemptGoal.class);
        for (Item i : List.of(Items.f_42619_, Items.f_42410_, Items.f_42677_, ModItems.CANDY_CANE.get(), Items.f_42404_)) {
            ItemStack s = new ItemStack(i);
            // Of the five items, only the last is rejected, both as breeding food and by the tempt
            // goal.
            assertEquals(i != Items.f_42404_, r.m_6898_(s));
            assertEquals(i != Items.f_42404_, tempt.items.test(s));
        }
    }

    @Test
    void redNoseOddsForSpawnsAndCalves() {
        Reindeer a = add(REINDEER, 5), b = add(REINDEER, 5);
        // A fixed seed keeps the spawn and breeding odds reproducible.
        a.m_217043_().m_188584_(42);
        assertEquals(0.02, share(() -> {
            a.m_6518_(w.level, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.NATURAL, null, null);
            return a.hasRedNose();
        }), 0.01);
        BooleanSupplier calf = () -> ((Reindeer) a.m_142606_(w.level, b)).hasRedNose();
        a.setRedNose(false);
        assertEquals(0.02, share(calf), 0.01);
        a.setRedNose(true);
        // A red-nosed parent, or a partner merely named Rudolph, raises the calf's odds from about
        // 2% to about 25%.
        assertEquals(0.25, share(calf), 0.03);
        a.setRedNose(false);
        b.m_6593_(Component.m_237113_("Rudolph"));
        assertEquals(0.25, share(calf), 0.03);
    }

    @Test
    void krampusRattlesAndSlowsOnHit() {
        Krampus k = add(KRAMPUS, 2);
        w.level.difficulty = Difficulty.HARD;
        k.m_6710_(p);
        k.m_8107_();
        assertSame(KRAMPUS_CHAINS.get(), last().sound());
        snd.clear();
        assertTrue(k.m_7327_(p));
        var slow = p.m_21124_(f_19597_);
        // On hard difficulty the slowness lasts 80 ticks at amplifier 1 and is credited to the
        // Krampus as its source.
        assertEquals(List.of(80, 1, k), List.of(slow.m_19557_(), slow.m_19564_(), p.effectSources.get(f_19597_)));
        assertSame(KRAMPUS_CHAINS.get(), last().sound());
    }

    @Test
    void krampusSlowsFor40BelowHardAndNotOnAMiss() {
        Krampus k = add(KRAMPUS, 2);
        assertTrue(k.m_7327_(p));
        assertEquals(40, p.m_21124_(f_19597_).m_19557_());
        ServerPlayer c = w.player("Elf");
        c.m_143403_(GameType.CREATIVE);
        snd.clear();
        // The hit on a creative player fails, so no slowness and no rattle follow.
        assertFalse(k.m_7327_(c));
        assertNull(c.m_21124_(f_19597_));
        assertTrue(snd.isEmpty());
    }

    @Test
    void krampusRattlesOnlyWithATarget60To139TicksApart() {
        Krampus k = add(KRAMPUS, 2);
        k.m_217043_().m_188584_(7);
        List<Integer> at = new ArrayList<>();
        // The target is null for ticks 0–99 and from 100000 on. Rattles must start exactly when a
        // target appears, stop once it is cleared, and over about a thousand rattles reach both
        // gap bounds, 60 and 139.
        for (int t = 0; t < 100300; t++) {
            k.m_6710_(t < 100 || t >= 100000 ? null : p);
            int n = snd.size();
            k.m_8107_();
            if (snd.size() > n) at.add(t);
        }
        assertEquals(100, at.get(0));
        assertTrue(at.get(at.size() - 1) < 100000);
        IntSummaryStatistics gaps = IntStream.range(1, at.size()).map(i -> at.get(i) - at.get(i - 1)).summaryStatistics();
        assertEquals("60-139", gaps.getMin() + "-" + gaps.getMax());
    }

    @Test
    void gingerbreadMan() throws Exception {
        GingerbreadMan g = add(GINGERBREAD_MAN, 2);
        // The expected string concatenates priority, goal class and, for avoid goals, the avoided
        // class, which pins both the order and the priorities.
        assertEquals("0FloatGoal 1PanicGoal 2AvoidEntityGoalFox 2AvoidEntityGoalWolf 3TemptGoal 5WaterAvoidingRandomStrollGoal"
                + " 6LookAtPlayerGoal 7RandomLookAroundGoal", goals(g).stream().map(x -> x.priority() + x.goal().getClass().getSimpleName()
                + (x.goal() instanceof AvoidEntityGoal<?> a ? a.avoidClass.getSimpleName() : "")).collect(joining(" ")));
        TemptGoal tempt = goal(g, TemptGoal.class);
        assertTrue(tempt.items.test(new ItemStack(ModItems.ICING.get())) && tempt.items.test(new ItemStack(Items.f_42501_)));
        assertSame(GINGERBREAD_MAN_AMBIENT.get(), g.m_7515_());
        assertSame(GINGERBREAD_MAN_DEATH.get(), g.m_5592_());
        assertEquals(260, g.m_8100_());
        var rand = g.m_217043_();
        // Reseeding to 3 before the hit and again before the check makes the two floats drawn here
        // match the two used for the hurt pitch: ((a − b)·0.2 + 1)·1.1.
        rand.m_188584_(3);
        g.m_6469_(new DamageSource("mob", p), 1);
        rand.m_188584_(3);
        assertEquals(GINGERBREAD_MAN_HURT.get(), last().sound());
        assertEquals(((rand.m_188501_() - rand.m_188501_()) * 0.2F + 1F) * 1.1F, last().pitch(), 1e-6);
        g.m_7355_(new BlockPos(0, 64, 2), null);
        // The step sound plays at the entity's position with volume 0.08 and pitch 1.6, whatever
        // block is passed.
        assertEquals(new PlayedSound(SoundEvents.f_12638_, g.m_5720_(), 0.5, 64, 2, 0.08F, 1.6F), last());
        // A squared distance of 1e6 (1000 blocks) still does not despawn it.
        assertFalse(g.m_6785_(1e6));
    }
}
