// Stand-in of Minecraft's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    public static int method_15357(double value) { return (int) Math.floor(value); }

    public static int method_15375(float value) { return (int) Math.floor(value); }

    public static int method_15386(float value) { return (int) Math.ceil(value); }
}
