// Stand-in of Minecraft's Registries (class_7923): the registries the mods use.
package net.minecraft;

import net.minecraft.class_2591;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>();
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_1887> ENCHANTMENT = new class_2378<>();

    private class_7923() {}
}
