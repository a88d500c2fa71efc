// Minecraft stand-in: a mesh plus its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    public final MeshDefinition mesh;
    public final int texWidth, texHeight;

    private LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
        this.mesh = mesh;
        this.texWidth = texWidth;
        this.texHeight = texHeight;
    }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); } // create
    /**
     * The texture size is ignored here, while Minecraft bakes the root with texWidth and
     * texHeight.
     */
    public ModelPart m_171564_() { return mesh.m_171576_().bake(); } // bakeRoot
}
