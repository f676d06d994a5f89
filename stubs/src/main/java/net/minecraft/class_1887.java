// Stand-in of Minecraft's Enchantment (class_1887): the items it supports and its primary items, as
// vanilla's item tags give them, and the enchanting table's and the anvil's checks with Fabric API's
// ALLOW_ENCHANTING event in front of the vanilla answer.
package net.minecraft;

import java.util.Set;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.util.TriState;

public final class class_1887 {
    private static final Set<class_1792> MINING = Set.of(class_1802.field_22023, class_1802.field_22024, class_1802.field_22025, class_1802.field_22026);
    private static final Set<class_1792> ARMOR = Set.of(class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030,
            class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660,
            class_1802.field_8862, class_1802.field_8678, class_1802.field_8416, class_1802.field_8753);
    public static final class_6880<class_1887> EFFICIENCY = register("efficiency", MINING, MINING);
    public static final class_6880<class_1887> LURE = register("lure", Set.of(class_1802.field_8378), Set.of(class_1802.field_8378));
    public static final class_6880<class_1887> SHARPNESS = register("sharpness", Set.of(class_1802.field_22022, class_1802.field_22025), Set.of(class_1802.field_22022));
    public static final class_6880<class_1887> PROTECTION = register("protection", ARMOR, ARMOR);
    private static final Set<class_1792> DURABILITY = Set.of(class_1802.field_22022, class_1802.field_22023, class_1802.field_22024,
            class_1802.field_22025, class_1802.field_22026, class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030,
            class_1802.field_8378, class_1802.field_8255, class_1802.field_8833, class_1802.field_8102, class_1802.field_8399, class_1802.field_8547,
            class_1802.field_49814);
    /** Unbreaking names no primary items of its own, so its primary items are its supported ones. */
    public static final class_6880<class_1887> UNBREAKING = register("unbreaking", DURABILITY, DURABILITY);

    private final Set<class_1792> supported;
    private final Set<class_1792> primary;

    private class_1887(Set<class_1792> supported, Set<class_1792> primary) { this.supported = supported; this.primary = primary; }

    private static class_6880<class_1887> register(String path, Set<class_1792> supported, Set<class_1792> primary) {
        return class_2378.method_47985(class_7923.ENCHANTMENT, class_2960.method_60656(path), new class_1887(supported, primary));
    }

    public boolean method_58444(class_1799 stack) { return primary.contains(stack.method_7909()); }

    public boolean method_60046(class_1799 stack) { return supported.contains(stack.method_7909()); }

    /** The enchanting table: an enchantable stack with enchantability, then PRIMARY. */
    public static boolean tableAccepts(class_6880<class_1887> enchantment, class_1799 stack) {
        if (!stack.method_7923() || stack.method_7909().method_7837() <= 0) return false;
        TriState state = EnchantmentEvents.ALLOW_ENCHANTING.invoker().allowEnchanting(enchantment, stack, EnchantingContext.PRIMARY);
        return state == TriState.DEFAULT ? enchantment.comp_349().method_58444(stack) : state == TriState.TRUE;
    }

    /** The anvil: any other context. */
    public static boolean anvilAccepts(class_6880<class_1887> enchantment, class_1799 stack) {
        TriState state = EnchantmentEvents.ALLOW_ENCHANTING.invoker().allowEnchanting(enchantment, stack, EnchantingContext.ACCEPTABLE);
        return state == TriState.DEFAULT ? enchantment.comp_349().method_60046(stack) : state == TriState.TRUE;
    }
}
