// Minecraft stand-in: collects the boxes of one part.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    public final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create

    public CubeListBuilder m_171514_(int u, int v) { // texOffs, for the boxes that follow
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { // addBox
        cubes.add(new ModelPart.Cube(x, y, z, w, h, d, u, v));
        return this;
    }
}
