/*
 * Exercises the mod's items on a test world with one survival player: foods and their nutrition
 * and effects, hot cocoa's bowl handling, the candy cane sword, sleigh bells on server and client,
 * and the festive armour textures and hat model. hold() puts a stack in the main hand. eat()
 * finishes using that held stack and returns what remains, and use() returns just the
 * InteractionResult of a use call on a given level. Reindeer are spawned at y 64 with chosen x and
 * z to test the sleigh bells' reach.
 */
package tn.nightbeam.christmasgingerhouse.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tn.nightbeam.christmasgingerhouse.registry.ModItems.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

import tn.nightbeam.christmasgingerhouse.TestWorld;
import tn.nightbeam.christmasgingerhouse.client.FestiveArmorTextures;
import tn.nightbeam.christmasgingerhouse.client.ModModelLayers;
import tn.nightbeam.christmasgingerhouse.client.model.SantaHatModel;
import tn.nightbeam.christmasgingerhouse.entity.Reindeer;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;
import tn.nightbeam.christmasgingerhouse.registry.ModSounds;

class ItemsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private final TestWorld world = new TestWorld();
    private final ServerPlayer player = world.player("Steve");

    /**
     * Replaces the main-hand stack, so eat() and use() always act on a stack of the requested
     * count.
     */
    private ItemStack hold(Supplier<Item> item, int count) {
        ItemStack stack = new ItemStack(item.get(), count);
        player.m_21008_(HAND, stack);
        return stack;
    }

    private ItemStack eat(Supplier<Item> item, int count) {
        // Returns the leftover stack from finishUsingItem, which is either the shrunk food or a
        // replacement such as a bowl.
        return item.get().m_5922_(hold(item, count), world.level, player);
    }

    private InteractionResult use(Supplier<Item> item, Level level) {
        hold(item, 1);
        return item.get().m_7203_(level, player, HAND).m_19089_();
    }

    private static void assertDescribed(Supplier<Item> item) {
        List<Component> lines = new ArrayList<>();
        // The first tooltip line must be a translatable component. An empty tooltip makes get(0)
        // throw, and a missing translation fails with the item's name.
        item.get().m_7373_(new ItemStack(item.get()), null, lines, TooltipFlag.f_256752_);
        assertNotNull(MutableComponent.translation(((MutableComponent) lines.get(0)).getKey()), item.get().toString());
    }

    private static Reindeer reindeer(Level level, double x, double z) {
        Reindeer reindeer = ModEntities.REINDEER.get().m_20615_(level);
        reindeer.m_6034_(x, 64, z);
        level.m_7967_(reindeer);
        return reindeer;
    }

    @Test
    void foodsFeedAndGiveTheirEffectsAndShowDescriptions() {
        Map.of(GINGERBREAD_DOUGH, 2, GINGERBREAD, 5, GINGERBREAD_COOKIE, 6, CANDY_CANE, 2).forEach((food, nutrition) -> {
            // The food level is reset before each food, so the level afterwards equals that food's
            // nutrition. Eating from a stack of 2 must leave 1.
            player.m_36324_().m_38705_(0);
            assertEquals(1, eat(food, 2).m_41613_());
            assertEquals(nutrition, player.m_36324_().m_38702_());
        });
        // The effects from the foods eaten above remain on the player, and their durations are
        // checked after the loop.
        assertEquals(400, player.m_21124_(MobEffects.f_19617_).m_19557_());
        assertEquals(200, player.m_21124_(MobEffects.f_19596_).m_19557_());
        List.of(GINGERBREAD_COOKIE, CANDY_CANE, HOT_COCOA, SLEIGH_BELLS).forEach(ItemsTest::assertDescribed);
    }

    @Test
    void fullPlayerCanEatCandyCaneButNotGingerbread() {
        // A fresh player is expected to be full here, so ordinary food fails to start, while the
        // candy cane can be eaten anyway.
        assertEquals(InteractionResult.FAIL, use(GINGERBREAD, world.level));
        assertEquals(InteractionResult.CONSUME, use(CANDY_CANE, world.level));
    }

    @Test
    void hotCocoaIsDrunkClearsFireAndFrostAndHandsBackTheBowl() {
        // The player burns for 100 ticks and is frozen for 140 first, so the drink can be seen to
        // clear both.
        player.m_7311_(100);
        player.m_146917_(140);
        ItemStack left = eat(HOT_COCOA, 1);
        assertSame(Items.f_42399_, left.m_41720_());
        assertEquals(UseAnim.DRINK, HOT_COCOA.get().m_6164_(left));
        // The first recorded sound is the drinking sound.
        assertSame(SoundEvents.f_11911_, world.level.sounds.get(0).sound());
        assertEquals(120, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(0, player.m_20094_());
        assertEquals(0, player.m_146888_());
    }

    @Test
    void hotCocoaBowlNoneInCreativeElseToInventoryOrDropped() {
        player.m_143403_(GameType.CREATIVE);
        // In creative the stack is not consumed and no bowl is added to the inventory.
        ItemStack kept = eat(HOT_COCOA, 1);
        assertSame(HOT_COCOA.get(), kept.m_41720_());
        assertTrue(player.m_150109_().m_8020_(0).m_41619_());
        player.m_143403_(GameType.SURVIVAL);
        // In survival with 2 cocoas, one is left in hand and the bowl goes to inventory slot 0.
        assertEquals(1, eat(HOT_COCOA, 2).m_41613_());
        assertSame(Items.f_42399_, player.m_150109_().m_8020_(0).m_41720_());
        // Every inventory slot is filled with full icing stacks, so the bowl cannot be stored and
        // must appear as the only dropped item entity.
        player.m_150109_().f_35974_.replaceAll(slot -> new ItemStack(ICING.get(), 64));
        eat(HOT_COCOA, 2);
        assertEquals(List.of(Items.f_42399_), world.level.entities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList());
    }

    @Test
    void candyCaneSwordHitSpeedsUpTheAttacker() {
        LivingEntity target = ModEntities.KRAMPUS.get().m_20615_(world.level);
        Item sword = CANDY_CANE_SWORD.get();
        assertTrue(sword.m_7579_(new ItemStack(sword), target, player));
        MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
        assertEquals(60, speed.m_19557_());
        // The speed given to the attacker lasts 60 ticks, is not ambient, and is not given to the
        // target.
        assertFalse(speed.m_19572_());
        assertFalse(target.m_21023_(MobEffects.f_19596_));
        assertDescribed(CANDY_CANE_SWORD);
    }

    @Test
    void sleighBellsRingCoolDownAndCallReindeerInTheBox() {
        // Only the reindeer at x 24.5, z 24.5 lies in the called area. The one at x 25.5, z 0 must
        // stay unaffected.
        Reindeer inBox = reindeer(world.level, 24.5, 24.5), outside = reindeer(world.level, 25.5, 0);
        assertEquals(InteractionResult.CONSUME, use(SLEIGH_BELLS, world.level));
        assertSame(ModSounds.SLEIGH_BELLS.get(), world.level.sounds.get(0).sound());
        // The cooldown on the bells item is 40 ticks.
        assertEquals(40, player.m_36335_().ticks.get(SLEIGH_BELLS.get()));
        assertEquals(List.of(GameEvent.f_223696_), world.level.gameEvents);
        // The called reindeer gets speed at amplifier 1, and the ringer gets 120 ticks of speed.
        assertEquals(1, inBox.m_21124_(MobEffects.f_19596_).m_19564_());
        assertFalse(outside.m_21023_(MobEffects.f_19596_));
        assertEquals(120, player.m_21124_(MobEffects.f_19596_).m_19557_());
    }

    @Test
    void sleighBellsOnTheClientOnlyRingAndCoolDown() {
        ClientLevel client = new ClientLevel();
        Reindeer near = reindeer(client, 2, 0);
        // On the client, use returns SUCCESS instead of CONSUME and only plays the sound and sets
        // the cooldown. It sends no game event and gives no effects, even to a reindeer 2 blocks
        // away.
        assertEquals(InteractionResult.SUCCESS, use(SLEIGH_BELLS, client));
        assertEquals(1, client.sounds.size());
        assertEquals(40, player.m_36335_().ticks.get(SLEIGH_BELLS.get()));
        assertTrue(client.gameEvents.isEmpty());
        assertFalse(near.m_21023_(MobEffects.f_19596_) || player.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void festiveArmourShowsItsTexturesAndTheHatModel() {
        ArmorItem hat = (ArmorItem) SANTA_HAT.get(), sweater = (ArmorItem) FESTIVE_SWEATER.get();
        assertSame(FestiveArmorMaterial.FESTIVE, hat.m_40401_());
        assertSame(FestiveArmorMaterial.FESTIVE, sweater.m_40401_());
        ItemStack hatStack = new ItemStack(hat), sweaterStack = new ItemStack(sweater);
        assertEquals(FestiveArmorTextures.SANTA_HAT.toString(), hat.getArmorTexture(hatStack, player, EquipmentSlot.HEAD, null));
        assertEquals(FestiveArmorTextures.SWEATER.toString(), sweater.getArmorTexture(sweaterStack, player, EquipmentSlot.CHEST, null));
        for (ResourceLocation texture : List.of(FestiveArmorTextures.SANTA_HAT, FestiveArmorTextures.SWEATER)) {
            // Each texture location must exist as a classpath resource under
            // /assets/<namespace>/<path>.
            assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
        }
        // The default model the armour extension receives is built from the hat's layer root.
        var original = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.SANTA_HAT));
        assertInstanceOf(SantaHatModel.class,
                IClientItemExtensions.of(hat).getHumanoidArmorModel(player, hatStack, EquipmentSlot.HEAD, original));
        // The sweater's extension returns the default model unchanged, while the hat swaps in its
        // own model.
        assertSame(original, IClientItemExtensions.of(sweater).getHumanoidArmorModel(player, sweaterStack, EquipmentSlot.CHEST, original));
    }
}
