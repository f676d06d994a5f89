// Stand-in of Minecraft's ItemGroups (class_7706): the tabs the mods fill, with vanilla's entries.
package net.minecraft;

import java.util.List;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = new class_5321<>(class_2960.method_60656("functional_blocks"));
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60656("tools_and_utilities"));

    private class_7706() {}

    public static List<class_1799> contents(class_5321<class_1761> key) {
        // Only five vanilla entries for the tools tab and none for other tabs, far fewer than
        // Minecraft.
        List<class_1935> vanilla = key == field_41060
                ? List.of(class_1802.field_22023, class_1802.field_22024, class_1802.field_22025, class_1802.field_22026, class_1802.field_8378)
                : List.of();
        return class_1761.build(key, vanilla);
    }
}
