// Minecraft stand-in: a baked model part with a pose, boxes and named children.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
    public record Cube(float x, float y, float z, float w, float h, float d, int u, int v) {} // origin, size, texture offset

    public float f_104200_, f_104201_, f_104202_; // x, y, z
    public float f_104203_, f_104204_, f_104205_; // xRot, yRot, zRot (radians)
    public boolean f_104207_ = true; // visible
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
}
