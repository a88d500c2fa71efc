// Minecraft stand-in: the renderer for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked") // getRenderer: by the entity's type, null when none
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }
}
