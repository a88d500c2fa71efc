/*
 * Defines the reindeer's cube geometry and animates it each frame. createBodyLayer builds the part
 * tree: body, neck, tail and four legs at the root, with head, snout, nose, ears and two antlers
 * nested under the neck. The antler helper adds each antler's beam and three tines. The
 * constructor must look parts up under the same names and nesting that createBodyLayer uses. The
 * animation method then overwrites the neck, head, leg, ear and tail angles from walk speed, head
 * look and entity age.
 */
package tn.nightbeam.christmasgingerhouse.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

import tn.nightbeam.christmasgingerhouse.entity.Reindeer;

public class ReindeerModel extends HierarchicalModel<Reindeer> {
    /**
     * One angle in radians, used in three places: the neck's rest tilt, the head's opposite rest
     * tilt, and the base the animation adds to, so the head stays level.
     */
    private static final float NECK_TILT = 0.45F;

    private final ModelPart root;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart rightEar;
    private final ModelPart leftEar;
    private final ModelPart tail;
    private final ModelPart frontRightLeg;
    private final ModelPart frontLeftLeg;
    private final ModelPart backRightLeg;
    private final ModelPart backLeftLeg;

    public ReindeerModel(ModelPart root) {
        // Head and ears are looked up through their parents because createBodyLayer nests them
        // there. A renamed or moved part must be changed in both places, or the lookup fails.
        this.root = root;
        this.neck = root.m_171324_("neck");
        this.head = this.neck.m_171324_("head");
        this.rightEar = this.head.m_171324_("right_ear");
        this.leftEar = this.head.m_171324_("left_ear");
        this.tail = root.m_171324_("tail");
        this.frontRightLeg = root.m_171324_("front_right_leg");
        this.frontLeftLeg = root.m_171324_("front_left_leg");
        this.backRightLeg = root.m_171324_("back_right_leg");
        this.backLeftLeg = root.m_171324_("back_left_leg");
    }

    /**
     * Each part takes its own origin on a 64 by 64 texture. The returned layer is what
     * ReindeerRenderer bakes into the root passed to the constructor.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();

        // The body pivots at y 11 with a box from -4 to 4, so it spans y 7 to 15 and z -8 to 8.
        // The neck, tail and legs are placed against these faces.
        parts.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171481_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 16.0F),
                PartPose.m_171419_(0.0F, 11.0F, 0.0F));

        // Neck is tilted forward; the head counter-rotates by the same angle.
        PartDefinition neck = parts.m_171599_("neck",
                CubeListBuilder.m_171558_().m_171514_(48, 0)
                        .m_171481_(-2.0F, -7.0F, -2.0F, 4.0F, 8.0F, 4.0F),
                PartPose.m_171423_(0.0F, 8.0F, -6.0F, NECK_TILT, 0.0F, 0.0F));

        // The head pivots at y -7, the top end of the neck box (y -7 to 1), so it turns about the
        // top of the neck.
        PartDefinition head = neck.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 24)
                        .m_171481_(-2.5F, -3.0F, -4.0F, 5.0F, 5.0F, 6.0F),
                PartPose.m_171423_(0.0F, -7.0F, 0.0F, -NECK_TILT, 0.0F, 0.0F));
        // The snout box runs from z -7 to -4, starting at the head's front face (z -4). The nose
        // (z -8 to -7) then sits in front of the snout.
        head.m_171599_("snout",
                CubeListBuilder.m_171558_().m_171514_(22, 24)
                        .m_171481_(-1.5F, -0.5F, -7.0F, 3.0F, 3.0F, 3.0F),
                PartPose.f_171404_);
        head.m_171599_("nose",
                CubeListBuilder.m_171558_().m_171514_(34, 24)
                        .m_171481_(-1.0F, -0.5F, -8.0F, 2.0F, 2.0F, 1.0F),
                PartPose.f_171404_);
        // The ears pivot at x -2.5 and 2.5, the head's side faces, and their boxes extend outward.
        // Their ±0.45 roll is the base the animation reapplies.
        head.m_171599_("right_ear",
                CubeListBuilder.m_171558_().m_171514_(40, 24)
                        .m_171481_(-3.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F),
                PartPose.m_171423_(-2.5F, -2.0F, 0.5F, 0.0F, 0.0F, -0.45F));
        head.m_171599_("left_ear",
                CubeListBuilder.m_171558_().m_171514_(40, 27)
                        .m_171481_(0.0F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F),
                PartPose.m_171423_(2.5F, -2.0F, 0.5F, 0.0F, 0.0F, 0.45F));
        // The side argument mirrors the angles. Texture rows 24 and 32 give each antler its own
        // area.
        antler(head, "right_antler", -1.5F, -1, 50, 24);
        antler(head, "left_antler", 1.5F, 1, 50, 32);

        parts.m_171599_("tail",
                CubeListBuilder.m_171558_().m_171514_(48, 40)
                        .m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 2.0F),
                PartPose.m_171423_(0.0F, 8.0F, 8.0F, 0.6F, 0.0F, 0.0F));

        // The legs pivot at y 15, the body's underside, and are 9 tall, so they reach y 24.
        parts.m_171599_("front_right_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 36)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F),
                PartPose.m_171419_(-2.5F, 15.0F, -6.0F));
        parts.m_171599_("front_left_leg",
                CubeListBuilder.m_171558_().m_171514_(12, 36)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F),
                PartPose.m_171419_(2.5F, 15.0F, -6.0F));
        parts.m_171599_("back_right_leg",
                CubeListBuilder.m_171558_().m_171514_(24, 36)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F),
                PartPose.m_171419_(-2.5F, 15.0F, 6.0F));
        parts.m_171599_("back_left_leg",
                CubeListBuilder.m_171558_().m_171514_(36, 36)
                        .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F),
                PartPose.m_171419_(2.5F, 15.0F, 6.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    // An antler: beam with brow tine, side tine and tip.
    private static void antler(PartDefinition head, String name, float x, int side, int u, int v) {
        PartDefinition beam = head.m_171599_(name,
                CubeListBuilder.m_171558_().m_171514_(u, v)
                        .m_171481_(-0.5F, -7.0F, -0.5F, 1.0F, 7.0F, 1.0F),
                PartPose.m_171423_(x, -2.5F, 0.0F, -0.3F, 0.0F, side * 0.4F));
        beam.m_171599_("brow_tine",
                CubeListBuilder.m_171558_().m_171514_(u + 4, v)
                        .m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F),
                PartPose.m_171423_(0.0F, -2.5F, 0.0F, -0.95F, 0.0F, 0.0F));
        // The side tine must extend away from the head. For the right antler (side -1) its box
        // spans x -3 to 0; for the left it spans 0 to 3.
        float sideX = side < 0 ? -3.0F : 0.0F;
        beam.m_171599_("side_tine",
                CubeListBuilder.m_171558_().m_171514_(u + 4, v + 4)
                        .m_171481_(sideX, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
                PartPose.m_171423_(0.0F, -5.0F, 0.0F, 0.0F, 0.0F, side * -0.6F));
        beam.m_171599_("tip",
                CubeListBuilder.m_171558_().m_171514_(u + 8, v)
                        .m_171481_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F),
                PartPose.m_171423_(0.0F, -7.0F, 0.0F, -0.5F, 0.0F, side * 0.35F));
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(Reindeer entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // This is the shared phase for the legs and the neck bob.
        float stride = limbSwing * 0.6662F;

        // Look: yaw the neck, pitch the head; keep the natural forward tilt.
        this.neck.f_104204_ = netHeadYaw * ((float) Math.PI / 180F) * 0.6F;
        // The neck keeps NECK_TILT and bobs at twice the leg frequency. The bob's amplitude is
        // 0.05 times limbSwingAmount, so it is zero when the reindeer stands still.
        this.neck.f_104203_ = NECK_TILT + Mth.m_14089_(stride * 2.0F) * 0.05F * limbSwingAmount;
        // -NECK_TILT cancels the neck tilt before pitch is added. Degrees are converted to radians
        // and scaled to 60%, so a 30° pitch adds about 0.31.
        this.head.f_104203_ = -NECK_TILT + headPitch * ((float) Math.PI / 180F) * 0.6F;

        // The legs move in diagonal pairs. Front-right and back-left share a phase, and the other
        // two are offset by π. The swing is 1.3 times limbSwingAmount.
        this.frontRightLeg.f_104203_ = Mth.m_14089_(stride) * 1.3F * limbSwingAmount;
        this.backLeftLeg.f_104203_ = Mth.m_14089_(stride) * 1.3F * limbSwingAmount;
        this.frontLeftLeg.f_104203_ = Mth.m_14089_(stride + (float) Math.PI) * 1.3F * limbSwingAmount;
        this.backRightLeg.f_104203_ = Mth.m_14089_(stride + (float) Math.PI) * 1.3F * limbSwingAmount;

        // Ears twitch now and then.
        float flick = Mth.m_14031_(ageInTicks * 0.12F);
        // Only values above 0.92 cause a twitch. For example, 0.97 becomes (0.97 - 0.92) × 6 =
        // 0.3, and anything at or below 0.92 gives 0, so the ears rest at ±0.45 most of the time.
        flick = flick > 0.92F ? (flick - 0.92F) * 6.0F : 0.0F;
        this.rightEar.f_104205_ = -0.45F - flick;
        this.leftEar.f_104205_ = 0.45F + flick;

        // Only the tail's sway angle is animated. Its rest angle of 0.6 from createBodyLayer is
        // left untouched.
        this.tail.f_104205_ = Mth.m_14031_(ageInTicks * 0.2F) * 0.15F;
    }
}
