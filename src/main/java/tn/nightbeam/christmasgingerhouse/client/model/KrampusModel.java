/*
 * Builds and animates Krampus. createBodyLayer defines a part tree on a 64 by 64 texture: the jaw,
 * tongue, ears and horns hang from the head, the switches from the right arm and the chain from
 * the left arm. The constructor fetches the animated parts along that tree. m_6973_ sets head,
 * tongue, legs and arms from the walk inputs, lets the f_102608_ branch override the arm angles,
 * and only afterwards derives the chain from the final left-arm angle, so the order of those steps
 * matters.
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

import tn.nightbeam.christmasgingerhouse.entity.Krampus;

/**
 * Krampus: a horned figure. Head with jaw, tongue, ears and horns, long arms (switches in the right
 * hand, a chain on the left), two legs and a tail. Walking swings legs and arms; while attacking
 * both arms lift for the strike.
 */
public class KrampusModel extends HierarchicalModel<Krampus> {

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart tongue;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart chain;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart tail;

    /**
     * The tongue and chain are looked up on their parents, not on root, because that is where they
     * were added. Body, jaw, ears, horns and switches get no fields and move only with their
     * parent.
     */
    public KrampusModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.tongue = this.head.m_171324_("tongue");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.chain = this.leftArm.m_171324_("chain");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
        this.tail = root.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();

        parts.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-5.0F, 0.0F, -3.0F, 10.0F, 13.0F, 6.0F),
                PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        PartDefinition head = parts.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                PartPose.m_171419_(0.0F, -4.0F, -1.0F));
        head.m_171599_("jaw",
                CubeListBuilder.m_171558_().m_171514_(32, 16).m_171481_(-2.0F, -3.0F, -6.0F, 4.0F, 3.0F, 2.0F),
                PartPose.f_171404_);
        // The -0.15 in this pose is the same base value that m_6973_ wags the tongue around, so
        // the built pose and the animated pose agree whenever the wag term is zero.
        head.m_171599_("tongue",
                CubeListBuilder.m_171558_().m_171514_(44, 16).m_171481_(-1.0F, 0.0F, -0.5F, 2.0F, 5.0F, 1.0F),
                PartPose.m_171423_(0.0F, 0.0F, -5.0F, -0.15F, 0.0F, 0.0F));
        head.m_171599_("right_ear",
                CubeListBuilder.m_171558_().m_171514_(50, 16).m_171481_(-3.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F),
                PartPose.m_171423_(-4.0F, -5.0F, 0.0F, 0.0F, 0.0F, 0.35F));
        head.m_171599_("left_ear",
                CubeListBuilder.m_171558_().m_171514_(50, 19).m_171481_(0.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F),
                PartPose.m_171423_(4.0F, -5.0F, 0.0F, 0.0F, 0.0F, -0.35F));
        // Each horn carries a tip as its own child, so the tip's offset and angles are relative to
        // the horn and bend on top of it.
        PartDefinition rightHorn = head.m_171599_("right_horn",
                CubeListBuilder.m_171558_().m_171514_(0, 52).m_171481_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171423_(-2.5F, -7.5F, 0.0F, -0.25F, 0.0F, -0.6F));
        rightHorn.m_171599_("tip",
                CubeListBuilder.m_171558_().m_171514_(8, 52).m_171481_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F),
                PartPose.m_171423_(0.0F, -3.5F, 0.0F, -0.55F, 0.0F, 0.85F));
        PartDefinition leftHorn = head.m_171599_("left_horn",
                CubeListBuilder.m_171558_().m_171514_(12, 52).m_171481_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                PartPose.m_171423_(2.5F, -7.5F, 0.0F, -0.25F, 0.0F, 0.6F));
        leftHorn.m_171599_("tip",
                CubeListBuilder.m_171558_().m_171514_(20, 52).m_171481_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F),
                PartPose.m_171423_(0.0F, -3.5F, 0.0F, -0.55F, 0.0F, -0.85F));

        // The pivot height is written as 9 minus 11, which gives -2. With the box reaching from -2
        // to 14 below that pivot, the arm spans -4 to 12, level with the body's top at -4.
        PartDefinition rightArm = parts.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(32, 32).m_171481_(-3.0F, -2.0F, -2.0F, 3.0F, 16.0F, 4.0F),
                PartPose.m_171419_(-5.0F, 9.0F - 11.0F, 0.0F));
        rightArm.m_171599_("switches",
                CubeListBuilder.m_171558_().m_171514_(30, 52).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171423_(-1.5F, 12.5F, -0.5F, -1.1F, 0.0F, 0.0F));
        PartDefinition leftArm = parts.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(46, 32).m_171481_(0.0F, -2.0F, -2.0F, 3.0F, 16.0F, 4.0F),
                PartPose.m_171419_(5.0F, 9.0F - 11.0F, 0.0F));
        leftArm.m_171599_("chain",
                CubeListBuilder.m_171558_().m_171514_(38, 52).m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 9.0F, 3.0F),
                PartPose.m_171419_(1.5F, 13.0F, 0.0F));

        // Legs pivot at 9, the body's bottom edge, and their 15-unit boxes end at 24.
        parts.m_171599_("right_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 15.0F, 4.0F),
                PartPose.m_171419_(-2.5F, 9.0F, 0.0F));
        parts.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(16, 32).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 15.0F, 4.0F),
                PartPose.m_171419_(2.5F, 9.0F, 0.0F));
        parts.m_171599_("tail",
                CubeListBuilder.m_171558_().m_171514_(46, 52).m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F),
                PartPose.m_171423_(0.0F, 7.0F, 3.0F, 0.6F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(Krampus entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        float swing = limbSwing * 0.6662F;

        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // tongue wags in and out
        this.tongue.f_104203_ = -0.15F + Mth.m_14031_(ageInTicks * 0.15F) * 0.12F;

        // heavy stompy walk
        this.rightLeg.f_104203_ = Mth.m_14089_(swing) * 1.1F * limbSwingAmount;
        // The left leg runs half a cycle (pi) behind the right. The arms take the opposite
        // pairing, so each arm swings with the other leg.
        this.leftLeg.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * 1.1F * limbSwingAmount;

        // arm swing while walking plus a gentle idle sway
        float idle = Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
        this.rightArm.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * 0.9F * limbSwingAmount;
        this.leftArm.f_104203_ = Mth.m_14089_(swing) * 0.9F * limbSwingAmount;
        // The shared idle value is added on the right and subtracted on the left, so the arms sway
        // as a mirrored pair around 0.08 and -0.08.
        this.rightArm.f_104205_ = 0.08F + idle;
        this.leftArm.f_104205_ = -0.08F - idle;

        // whipping pose while attacking
        if (this.f_102608_ > 0.0F) {
            // At lift 1 the right arm is raised to -2.2 and the left to -1.6. At lift 0 the right
            // arm sits at 0.4 and the left at 0. These assignments replace the walking angles set
            // just above, so the walk swing does not show while this branch runs.
            float lift = Mth.m_14031_(this.f_102608_ * (float) Math.PI);
            this.rightArm.f_104203_ = -2.2F * lift + 0.4F * (1.0F - lift);
            this.leftArm.f_104203_ = -1.6F * lift;
        }

        // the chain hangs against the left arm's swing and jangles a little
        this.chain.f_104203_ = -this.leftArm.f_104203_ * 0.6F + Mth.m_14031_(ageInTicks * 0.1F) * 0.08F;
        // The tail uses the same ageInTicks * 0.1 phase as the chain jangle, so the two move in
        // step.
        this.tail.f_104205_ = Mth.m_14031_(ageInTicks * 0.1F) * 0.25F;
    }
}
