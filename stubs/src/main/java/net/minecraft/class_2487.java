// Stand-in of Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only numbers; vanilla compounds hold any NBT element.
 */
public class class_2487 {
    private final Map<String, Number> values = new HashMap<>();

    public int method_10550(String key) { return values.getOrDefault(key, 0).intValue(); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public long method_10537(String key) { return values.getOrDefault(key, 0L).longValue(); }

    public void method_10544(String key, long value) { values.put(key, value); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
