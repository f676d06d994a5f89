// Stand-in of Minecraft's StateManager (class_2689) and its Builder (class_2690).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;
    private final O owner;
    private final List<class_2769<?>> properties;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /**
     * Kept in adding order; Minecraft sorts properties by name.
     */
    public List<class_2769<?>> getProperties() { return properties; }

    @SuppressWarnings("unchecked")
    S state(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> {
            S state = factory.apply(owner, v);
            ((class_2688<O, S>) state).manager = this;
            return state;
        });
    }

    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) values.put(property, property.getValues().get(0));
        return state(values);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * No checks are made here, unlike Minecraft's builder, which throws on a bad name, fewer
         * than two values or a repeated name.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, List.copyOf(properties), factory);
        }
    }
}
