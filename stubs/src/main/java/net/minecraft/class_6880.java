// Stand-in of Minecraft's RegistryEntry (class_6880) and its Reference (class_6883).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    static <T> class_6880<T> direct(T value) { return () -> value; }

    /**
     * Just an id and a value, without the registry key or tags of Minecraft's reference.
     */
    final class class_6883<T> implements class_6880<T> {
        private final class_2960 id;
        private final T value;
        public class_6883(class_2960 id, T value) { this.id = id; this.value = value; }
        public T comp_349() { return value; }
        public class_2960 id() { return id; }
    }
}
