// Minecraft stand-in: hands out a consumer per render type; BufferSource records draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.model.Model;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer

    class BufferSource implements MultiBufferSource {
        public record Draw(Model model, int light, int overlay, float r, float g, float b, float a) {}

        // draws per render type, in the order the types were first asked for
        public final Map<RenderType, List<Draw>> draws = new LinkedHashMap<>();
        private final Map<RenderType, VertexConsumer> consumers = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return consumers.computeIfAbsent(type, t -> {
                List<Draw> list = draws.computeIfAbsent(t, k -> new ArrayList<>());
                return (m, light, overlay, r, g, b, a) -> list.add(new Draw(m, light, overlay, r, g, b, a));
            });
        }
    }
}
