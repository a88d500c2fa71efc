/*
 * Renders the mod's three mobs through the shared client singleton and checks which model, render
 * type, light, overlay and colour each draw records, including the reindeer's red-nose layer.
 * render() sets an entity's age before rendering, so time-based effects are predictable. draws()
 * then reads the draws recorded under one texture's render type. rot() walks a model part path and
 * checks its three rotation angles after setupAnim. The tests need the model layers and renderers
 * to be loaded in MC already, and modelsAndRenderers asserts that first.
 */
package tn.nightbeam.christmasgingerhouse.client.renderer;

import static org.junit.jupiter.api.Assertions.*;
import static tn.nightbeam.christmasgingerhouse.client.ModModelLayers.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import tn.nightbeam.christmasgingerhouse.Constants;
import tn.nightbeam.christmasgingerhouse.TestWorld;
import tn.nightbeam.christmasgingerhouse.client.model.*;
import tn.nightbeam.christmasgingerhouse.entity.*;
import tn.nightbeam.christmasgingerhouse.registry.ModEntities;

class ClientTest {
    /**
     * One static singleton serves every test, so renderers and layer roots are shared across tests
     * while each test gets a fresh world and entities.
     */
    static final Minecraft MC = Minecraft.m_91087_();
    final TestWorld w = new TestWorld();
    final Reindeer r = ModEntities.REINDEER.get().m_20615_(w.level);
    final Krampus k = ModEntities.KRAMPUS.get().m_20615_(w.level);
    final GingerbreadMan g = ModEntities.GINGERBREAD_MAN.get().m_20615_(w.level);

    /**
     * Sets the tick age first because time-dependent layers read it. 0xF000F0 packs block and sky
     * light both at 15.
     */
    static <T extends Entity> BufferSource render(T e, int age) {
        BufferSource b = new BufferSource();
        e.f_19797_ = age;
        MC.m_91290_().m_114382_(e).m_7392_(e, 0, 0, new PoseStack(), b, 0xF000F0);
        return b;
    }

    /**
     * The eyes flag picks between the eyes render type and the ordinary one for the same texture.
     * The map lookup returns null when nothing was drawn under that key, which the null assertions
     * rely on.
     */
    static List<BufferSource.Draw> draws(BufferSource b, boolean eyes, String tex) {
        var id = Constants.id("textures/entity/" + tex + ".png");
        return b.draws.get(eyes ? RenderType.m_110488_(id) : RenderType.m_110458_(id));
    }

    /**
     * Each slash-separated segment descends one child, so "neck/head/left_ear" reaches a
     * grandchild. x, y and z are compared with a tolerance of 1e-4.
     */
    static void rot(ModelPart root, String path, float x, float y, float z) {
        for (String n : path.split("/")) root = root.m_171324_(n);
        assertArrayEquals(new float[] {x, y, z}, new float[] {root.f_104203_, root.f_104204_, root.f_104205_}, 1e-4F, path);
    }

    @Test
    void modelsAndRenderers() {
        assertTrue(MC.m_167973_().roots.keySet().containsAll(List.of(GINGERBREAD_MAN, REINDEER, KRAMPUS, SANTA_HAT)));
        assertInstanceOf(GingerbreadManModel.class, draws(render(g, 0), false, "gingerbread_man").get(0).model());
        assertInstanceOf(KrampusModel.class, draws(render(k, 0), false, "krampus/krampus").get(0).model());
        BufferSource b = render(r, 0);
        assertInstanceOf(ReindeerModel.class, draws(b, false, "reindeer/reindeer").get(0).model());
        // A plain reindeer draws no red-nose layer at all, so the lookup gives null rather than an
        // empty list.
        assertNull(draws(b, true, "reindeer/red_nose"));

        ReindeerRenderer rr = (ReindeerRenderer) MC.m_91290_().m_114382_(r);
        PoseStack adult = new PoseStack(), calf = new PoseStack();
        // setupRotations-style scaling is checked by comparing the pose matrix: an adult leaves it
        // at identity, and a baby scales it uniformly by 0.55.
        rr.m_7546_(r, adult, 0);
        r.m_6863_(true);
        rr.m_7546_(r, calf, 0);
        assertEquals(new Matrix4f(), adult.pose());
        assertEquals(new Matrix4f().scale(0.55F), calf.pose());

        r.setRedNose(true);
        // The expected nose brightness at age 20 is 0.85 + 0.15·sin(3) ≈ 0.871, applied equally to
        // r, g and b.
        float pulse = 0.85F + 0.15F * (float) Math.sin(3);
        List<BufferSource.Draw> nose = draws(render(r, 20), true, "reindeer/red_nose");
        BufferSource.Draw d = nose.get(0);
        // The expected light 15728640 differs from the 0xF000F0 passed to render, so the nose
        // layer must supply its own light. 655360 is the packed no-overlay value.
        assertEquals(List.of(1, rr.m_7200_(), 15728640, 655360, 1F), List.of(nose.size(), d.model(), d.light(), d.overlay(), d.a()));
        assertArrayEquals(new float[] {pulse, pulse, pulse}, new float[] {d.r(), d.g(), d.b()}, 1e-5F);

        assertEquals(15728640, draws(render(k, 0), true, "krampus/krampus_eyes").get(0).light());
    }

    @Test
    void redNoseOnlyForAVisibleRedNosedReindeer() {
        r.m_6593_(Component.m_237113_("Rudolph"));
        assertEquals(1, draws(render(r, 0), true, "reindeer/red_nose").size());
        r.m_6842_(true);
        // Hiding the reindeer (invisible) must suppress the nose even though its name still
        // qualifies it.
        assertNull(draws(render(r, 0), true, "reindeer/red_nose"));
    }

    @Test
    void setupAnimMovesEachModelsParts() {
        ModelPart root = MC.m_167973_().m_171103_(REINDEER);
        // netHeadYaw is 30 degrees, yet the neck yaw expected is π/10, so the reindeer model does
        // not apply the full head yaw to the neck.
        new ReindeerModel(root).m_6973_(r, 0, 1, (float) (Math.PI / 0.24), 30, 0);
        rot(root, "front_right_leg", 1.3F, 0, 0);
        rot(root, "back_left_leg", 1.3F, 0, 0);
        rot(root, "front_left_leg", -1.3F, 0, 0);
        rot(root, "back_right_leg", -1.3F, 0, 0);
        rot(root, "neck", 0.5F, (float) Math.PI / 10, 0);
        rot(root, "neck/head/right_ear", 0, 0, -0.93F);
        rot(root, "neck/head/left_ear", 0, 0, 0.93F);

        root = MC.m_167973_().m_171103_(KRAMPUS);
        KrampusModel km = new KrampusModel(root);
        km.m_6973_(k, 0, 1, 0, 0, 0);
        rot(root, "right_leg", 1.1F, 0, 0);
        rot(root, "left_leg", -1.1F, 0, 0);
        rot(root, "right_arm", -0.9F, 0, 0.08F);
        // Setting attackTime to 0.5 mid-swing changes the right arm from -0.9 to -2.2 and moves
        // the left arm and its chain, which the second setupAnim call verifies.
        km.f_102608_ = 0.5F;
        km.m_6973_(k, 0, 1, 0, 0, 0);
        rot(root, "right_arm", -2.2F, 0, 0.08F);
        rot(root, "left_arm", -1.6F, 0, -0.08F);
        rot(root, "left_arm/chain", 0.96F, 0, 0);

        root = MC.m_167973_().m_171103_(GINGERBREAD_MAN);
        new GingerbreadManModel(root).m_6973_(g, 0, 1, 0, 30, 0);
        // A netHeadYaw of 30 degrees becomes π/6 radians on the head.
        rot(root, "head", 0, (float) Math.PI / 6, 0);
        rot(root, "right_leg", 1.3F, 0, 0.1F);
        rot(root, "left_leg", -1.3F, 0, -0.1F);
        rot(root, "right_arm", -0.5F, 0, -0.35F);
        rot(root, "left_arm", 0.5F, 0, 0.35F);
    }
}
