/*
 * Builds and animates the gingerbread man's model. createBodyLayer defines six named parts on a 32
 * by 32 texture, and the constructor fetches those parts by the same names. Each call to m_6973_
 * then sets their angles from the walk and age inputs. Every angle it touches is assigned outright
 * rather than added to, so no pose carries over between calls.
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

import tn.nightbeam.christmasgingerhouse.entity.GingerbreadMan;

/**
 * The Gingerbread Man: a flat cookie with stubby little limbs. While walking the head and body
 * wobble with the stride and the arms flap; the arms also sway gently when idle.
 */
public class GingerbreadManModel extends HierarchicalModel<GingerbreadMan> {

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    /**
     * Each lookup name must match a part name in createBodyLayer, and the root itself is kept so
     * m_142109_ can return it.
     */
    public GingerbreadManModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();

        // Head and body share the pivot at height 14: the head box spans 6 units upward from it
        // and the body 5 units downward, so both turn about the neck.
        parts.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -6.0F, -1.0F, 6.0F, 6.0F, 2.0F),
                PartPose.m_171419_(0.0F, 14.0F, 0.0F));
        parts.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 8).m_171481_(-3.0F, 0.0F, -1.0F, 6.0F, 5.0F, 2.0F),
                PartPose.m_171419_(0.0F, 14.0F, 0.0F));
        parts.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(16, 0).m_171481_(-4.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F),
                PartPose.m_171419_(-3.0F, 15.0F, 0.0F));
        parts.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(16, 5).m_171481_(0.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F),
                PartPose.m_171419_(3.0F, 15.0F, 0.0F));
        // Legs pivot at height 19 and their 5-unit boxes reach down to 24, where the feet end.
        parts.m_171599_("right_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-1.5F, 0.0F, -1.0F, 3.0F, 5.0F, 2.0F),
                PartPose.m_171419_(-1.5F, 19.0F, 0.0F));
        parts.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(10, 15).m_171481_(-1.5F, 0.0F, -1.0F, 3.0F, 5.0F, 2.0F),
                PartPose.m_171419_(1.5F, 19.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(GingerbreadMan entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        float swing = limbSwing * 0.9F;
        // Clamping caps the stride strength at 1, so an input of 1.4 animates the same as 1.0. At
        // 0 every walk term below is zero, leaving only the idle sway and the fixed leg angles.
        float amount = Math.min(limbSwingAmount, 1.0F);

        // head tracks the look plus a cheerful wobble; body sways along with the stride
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F) * 0.6F;
        this.head.f_104205_ = Mth.m_14031_(swing) * 0.12F * amount;

        this.body.f_104205_ = Mth.m_14031_(swing) * 0.06F * amount;

        // little stompy cookie legs
        this.rightLeg.f_104203_ = Mth.m_14089_(swing) * 1.3F * amount;
        // Adding pi to the phase puts the left leg half a cycle behind the right. The arms below
        // use the same offset but crossed, so each arm pairs with the opposite leg.
        this.leftLeg.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * 1.3F * amount;
        this.rightLeg.f_104205_ = 0.1F;
        this.leftLeg.f_104205_ = -0.1F;

        // arms idle-sway and flap a bit with every step
        float idleSway = Mth.m_14031_(ageInTicks * 0.09F) * 0.06F;
        // Math.abs keeps walkFlap at or above zero. It can therefore only push the right arm
        // further below -0.35 and the left arm further above 0.35, mirroring the two.
        float walkFlap = Math.abs(Mth.m_14031_(swing)) * 0.9F * amount;
        this.rightArm.f_104205_ = -0.35F + idleSway - walkFlap;
        this.leftArm.f_104205_ = 0.35F - idleSway + walkFlap;
        this.rightArm.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * 0.5F * amount;
        this.leftArm.f_104203_ = Mth.m_14089_(swing) * 0.5F * amount;
    }
}
