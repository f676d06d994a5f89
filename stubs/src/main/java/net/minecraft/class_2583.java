// Stand-in of Minecraft's Style (class_2583): a colour and the modifiers (bold, italic).
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public record class_2583(Integer color, Set<class_124> modifiers) {
    public static final class_2583 EMPTY = new class_2583(null, Set.of());

    public class_2583 method_36139(int color) { return new class_2583(color, modifiers); }

    public class_2583 with(class_124 formatting) {
        if (formatting.color != null) return new class_2583(formatting.color, modifiers);
        Set<class_124> set = modifiers.isEmpty() ? EnumSet.noneOf(class_124.class) : EnumSet.copyOf(modifiers);
        set.add(formatting);
        return new class_2583(color, Set.copyOf(set));
    }
}
