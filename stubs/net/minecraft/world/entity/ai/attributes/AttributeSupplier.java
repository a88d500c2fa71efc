// Minecraft stand-in: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public Map<Attribute, Double> values() {
        return values;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.defaultValue());
        }

        /**
         * Unlike the game's builder, which throws once it has been built, this one still accepts
         * values after building.
         */
        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(Map.copyOf(values));
        }
    }
}
