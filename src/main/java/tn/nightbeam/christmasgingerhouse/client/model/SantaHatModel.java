package tn.nightbeam.christmasgingerhouse.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * The Santa Hat, worn in the head armour slot: a white fur brim, a red cap with a narrower tip on
 * top, and a white bobble. Every piece hangs off the head, so the hat turns with the look; the
 * other humanoid parts are present but empty.
 */
public class SantaHatModel extends HumanoidModel<LivingEntity> {

    /**
     * HumanoidModel fetches head, hat, body, arms and legs, so createLayer must add all seven.
     */
    public SantaHatModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();

        // The head pivots at the neck (y 0); a worn head cube spans x and z -4 to 4, y -8 to 0.
        PartDefinition head = parts.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The brim is half a unit wider than the head on each side, and spans y -9 to -7 so it
        // wraps the top edge of the head.
        head.m_171599_("brim",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.5F, -9.0F, -4.5F, 9.0F, 2.0F, 9.0F),
                PartPose.f_171404_);
        // The cap pivots on top of the brim at y -9 and rises 4 from there, to y -13.
        PartDefinition cap = head.m_171599_("cap",
                CubeListBuilder.m_171558_().m_171514_(0, 11).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 4.0F, 8.0F),
                PartPose.m_171419_(0.0F, -9.0F, 0.0F));
        // The tip is a child of the cap and sits on its top face: -9 - 4 = -13, up to -17.
        cap.m_171599_("tip",
                CubeListBuilder.m_171558_().m_171514_(36, 0).m_171481_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                PartPose.m_171419_(0.0F, -4.0F, 0.0F));
        // The bobble is the head's own child, so its pivot is given in head space: y -17, the top
        // of the tip. At 3 wide it is narrower than the 4-wide tip.
        head.m_171599_("bobble",
                CubeListBuilder.m_171558_().m_171514_(36, 8).m_171481_(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F),
                PartPose.m_171419_(0.0F, -17.0F, 0.0F));

        // HumanoidModel needs these parts; they draw nothing. The pivots are the usual humanoid
        // ones so any pose copied onto them lines up with the wearer.
        parts.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        parts.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        parts.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        parts.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        parts.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        parts.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // Texture offsets above must fit this 64 by 32 sheet: brim u 0-36 v 0-11, cap u 0-32
        // v 11-23, tip u 36-52 v 0-8, bobble u 36-48 v 8-14.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
