// Stand-in of Minecraft's Property (class_2769): a named set of values a block state holds.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) { this.name = name; this.values = values; }

    public String getName() { return name; }

    public List<T> getValues() { return values; }
}
