// Minecraft stand-in: the attributes per entity type, as the loader's attribute stage
// put them; a type left out has none.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(
            Map.of(EntityType.f_20532_, Player.m_36340_().m_22265_()));

    private DefaultAttributes() {
    }

    public static AttributeSupplier m_22297_(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }
}
