// Stand-in of Minecraft's Formatting (class_124): the colours and modifiers the mods use.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), field_1056(null), field_1058(0x0000AA), field_1060(0x55FF55), field_1061(0xFF5555),
    field_1063(0x555555), field_1065(0xFFAA00), field_1067(null), field_1075(0x55FFFF), field_1076(0xFF55FF),
    field_1078(0x5555FF), field_1080(0xAAAAAA);

    public final Integer color;

    class_124(Integer color) { this.color = color; }
}
