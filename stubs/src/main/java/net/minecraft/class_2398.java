// Stand-in of Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11201 = new class_2394(class_2960.method_60656("heart"));
    public static final class_2394 field_11207 = new class_2394(class_2960.method_60656("end_rod"));
    public static final class_2394 field_29644 = new class_2394(class_2960.method_60656("electric_spark"));

    private class_2398() {}
}
