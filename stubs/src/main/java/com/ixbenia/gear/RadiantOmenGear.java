// Stand-in of the Radiant Omen gear mod: registers its ixbenia:radiant_omen_* armor, wing, sword and shield.
package com.ixbenia.gear;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public final class RadiantOmenGear implements ModInitializer {
    @Override
    public void onInitialize() {
        armor("helmet", class_1738.class_8051.field_41934);
        armor("chestplate", class_1738.class_8051.field_41935);
        armor("leggings", class_1738.class_8051.field_41936);
        armor("boots", class_1738.class_8051.field_41937);
        register("wing", new class_1792(new class_1792.class_1793().method_7889(1)));
        register("sword", new class_1792(new class_1792.class_1793().method_7895(2031).method_57348(new class_9285(7.0F, -2.4F))));
        register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));
    }

    private static void armor(String name, class_1738.class_8051 type) { register(name, new class_1738(class_1740.field_21977, type, new class_1792.class_1793().method_7895(500))); }

    private static void register(String name, class_1792 item) { class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ixbenia", "radiant_omen_" + name), item); }
}
