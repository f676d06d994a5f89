// Stand-in of Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) { this.category = category; this.color = color; }

    public class_4081 getCategory() { return category; }

    public int getColor() { return color; }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return "effect." + id.namespace() + "." + id.path();
    }
}
