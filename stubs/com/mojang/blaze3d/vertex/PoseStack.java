// Minecraft stand-in: a stack of pose matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }
    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); } // pushPose: copies the top
    public void m_85849_() { stack.pop(); } // popPose
    public void m_85841_(float x, float y, float z) { stack.peek().scale(x, y, z); } // scale the top
    public Matrix4f pose() { return stack.peek(); }
}
