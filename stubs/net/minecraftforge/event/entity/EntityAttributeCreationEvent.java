// Forge stand-in: the attribute stage, where each living type gets its attributes.
package net.minecraftforge.event.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (attributes.put(type, supplier) != null) {
            throw new IllegalStateException("Duplicate attributes for " + type);
        }
    }

    public Map<EntityType<?>, AttributeSupplier> getAttributes() {
        return attributes;
    }
}
