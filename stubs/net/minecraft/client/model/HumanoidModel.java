// Minecraft stand-in: the seven-part humanoid model used for armour.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_; // head, hat, body
    public final ModelPart f_102811_, f_102812_, f_102813_, f_102814_; // rightArm, leftArm, rightLeg, leftLeg

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    // setupAnim: head follows the look (degrees to radians), hat copies the head
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the head and hat are posed here; Minecraft's humanoid setupAnim also swings the
        // arms and legs, so limbSwing, limbSwingAmount and ageInTicks go unused in this stub.
        ModelPart head = f_102808_, hat = f_102809_;
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        hat.f_104200_ = head.f_104200_; hat.f_104201_ = head.f_104201_; hat.f_104202_ = head.f_104202_;
        hat.f_104203_ = head.f_104203_; hat.f_104204_ = head.f_104204_; hat.f_104205_ = head.f_104205_;
    }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        consumer.drawn(this, light, overlay, r, g, b, a);
    }
}
