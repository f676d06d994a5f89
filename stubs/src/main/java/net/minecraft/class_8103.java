// Stand-in of Minecraft's DamageTypeTags (class_8103).
package net.minecraft;

public final class class_8103 {
    public static final class_6862<String> field_42242 = new class_6862<>(class_2960.method_60656("bypasses_invulnerability"));

    private class_8103() {}
}
