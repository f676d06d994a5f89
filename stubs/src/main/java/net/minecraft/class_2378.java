// Stand-in of Minecraft's Registry (class_2378): ids to values, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new java.util.IdentityHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        method_47985(registry, id, value);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        // Only ids are checked; a value registered twice replaces its by-value entry, whereas
        // vanilla rejects duplicate values.
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(id, value);
        registry.byId.put(id, entry);
        registry.byValue.put(value, entry);
        return entry;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.id();
    }

    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.comp_349();
    }

    public class_6880.class_6883<T> entry(T value) { return byValue.get(value); }

    public Iterable<T> values() { return byValue.keySet(); }
}
