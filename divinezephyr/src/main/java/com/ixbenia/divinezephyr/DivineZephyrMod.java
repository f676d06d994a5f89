/*
 * Registers one item at start-up: a DivineZephyrHelmetItem built with field_21977, slot type
 * field_41934 and settings from method_7889(1).
 */
package com.ixbenia.divinezephyr;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class DivineZephyrMod implements ModInitializer {
    public static final String MOD_ID = "ixbenia_divine_zephyr";

    public void onInitialize() {
        // The id is the one DivineZephyrTest reads back as HAT.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ixbenia", "radiant_omen_hat"),
                new DivineZephyrHelmetItem(class_1740.field_21977, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1)));
    }
}
