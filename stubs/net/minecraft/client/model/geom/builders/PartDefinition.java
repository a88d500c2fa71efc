// Minecraft stand-in: an unbaked part: boxes, pose and named children.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    public final List<ModelPart.Cube> cubes;
    public final PartPose pose;
    public final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) {
        this.cubes = List.copyOf(cubes);
        this.pose = pose;
    }

    // addOrReplaceChild: returns the new child
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.cubes, pose);
        children.put(name, child);
        return child;
    }

    // a fresh ModelPart tree, each part set to its pose
    public ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake()));
        ModelPart p = new ModelPart(cubes, baked);
        p.f_104200_ = pose.f_171405_; p.f_104201_ = pose.f_171406_; p.f_104202_ = pose.f_171407_;
        p.f_104203_ = pose.f_171408_; p.f_104204_ = pose.f_171409_; p.f_104205_ = pose.f_171410_;
        return p;
    }
}
