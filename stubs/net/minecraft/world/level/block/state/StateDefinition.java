// Minecraft stand-in: every state of a block, one per combination of its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states;

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        // Properties combine in the order added; Minecraft sorts them by name first.
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>(List.of(Map.of()));
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new HashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> all = new LinkedHashMap<>();
        combinations.forEach(values -> all.put(values, factory.apply(owner, Map.copyOf(values))));
        all.values().forEach(state -> state.siblings(all));
        this.states = List.copyOf(all.values());
    }

    public S m_61090_() {
        return states.get(0);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are checked here; Minecraft also rejects invalid names and
         * properties with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.stream().anyMatch(p -> p.m_61708_().equals(property.m_61708_()))) {
                    throw new IllegalArgumentException("Duplicate property " + property + " in " + owner);
                }
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
