/*
 * Registers the chest block, its block item, a key item and four tools through static field
 * initializers, so registration runs when the class is initialized. onInitialize then hooks the
 * enchanting check so that the pickaxe, shovel, hoe and fishing rod accept whatever their mapped
 * vanilla item would accept. It also adds the items to two creative item groups and logs once.
 */
package com.ixbenia.radiantomen.crate;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1747;
import net.minecraft.class_1766;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1814;
import net.minecraft.class_1821;
import net.minecraft.class_1834;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RadiantOmenCrateItems implements ModInitializer {
    public static final String MOD_ID = "ixbenia_radiant_omen_crate_items";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_2960 CHEST_ID = id("radiant_omen_chest");
    public static final class_2960 KEY_ID = id("radiant_omen_key");
    public static final class_2960 PICKAXE_ID = id("radiant_omen_pickaxe");
    public static final class_2960 SHOVEL_ID = id("radiant_omen_shovel");
    public static final class_2960 HOE_ID = id("radiant_omen_hoe");
    public static final class_2960 FISHING_ROD_ID = id("radiant_omen_fishing_rod");

    /**
     * The block must be registered before RADIANT_OMEN_CHEST_ITEM, because that field's
     * initializer reads RADIANT_OMEN_CHEST; reordering these fields would hand the block item a
     * null block.
     */
    public static final class_2248 RADIANT_OMEN_CHEST = class_2378.method_10230(
            class_7923.field_41175,
            CHEST_ID,
            new RadiantOmenChestBlock(class_4970.class_2251.method_9637()
                    .method_9632(2.5F)
                    .method_9626(class_2498.field_11547)
                    .method_22488())
    );

    /**
     * The block and its item share CHEST_ID, placing the same identifier in both the block and the
     * item registry.
     */
    public static final class_1792 RADIANT_OMEN_CHEST_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            CHEST_ID,
            new class_1747(RADIANT_OMEN_CHEST, new class_1792.class_1793()
                    .method_7889(64)
                    .method_24359()
                    .method_7894(class_1814.field_8904))
    );

    public static final class_1792 RADIANT_OMEN_KEY = class_2378.method_10230(
            class_7923.field_41178,
            KEY_ID,
            new class_1792(new class_1792.class_1793()
                    .method_7889(64)
                    .method_24359()
                    .method_7894(class_1814.field_8904))
    );

    /**
     * Each tool combines the shared toolProperties with attribute modifiers built from the same
     * material but its own pair of values.
     */
    public static final class_1792 RADIANT_OMEN_PICKAXE = class_2378.method_10230(
            class_7923.field_41178,
            PICKAXE_ID,
            new class_1810(class_1834.field_22033, toolProperties()
                    .method_57348(class_1766.method_57346(class_1834.field_22033, 1.0F, -2.8F)))
    );

    public static final class_1792 RADIANT_OMEN_SHOVEL = class_2378.method_10230(
            class_7923.field_41178,
            SHOVEL_ID,
            new class_1821(class_1834.field_22033, toolProperties()
                    .method_57348(class_1766.method_57346(class_1834.field_22033, 0.5F, -3.0F)))
    );

    public static final class_1792 RADIANT_OMEN_HOE = class_2378.method_10230(
            class_7923.field_41178,
            HOE_ID,
            new class_1794(class_1834.field_22033, toolProperties()
                    .method_57348(class_1766.method_57346(class_1834.field_22033, -2.0F, -1.0F)))
    );

    /**
     * The fishing rod builds its own properties, using 512 instead of the 4096 that toolProperties
     * sets.
     */
    public static final class_1792 RADIANT_OMEN_FISHING_ROD = class_2378.method_10230(
            class_7923.field_41178,
            FISHING_ROD_ID,
            new class_1787(new class_1792.class_1793()
                    .method_7895(512)
                    .method_24359()
                    .method_7894(class_1814.field_8904))
    );

    @Override
    public void onInitialize() {
        // Items with no mapped equivalent get DEFAULT and are left to other handlers and vanilla
        // rules. The callback returns only TRUE or DEFAULT, never FALSE, so it can add allowed
        // enchantments but cannot forbid any.
        EnchantmentEvents.ALLOW_ENCHANTING.register((enchantment, target, context) -> {
            class_1792 equivalent = enchantingEquivalent(target.method_7909());
            if (equivalent == null) {
                return TriState.DEFAULT;
            }

            // A fresh default stack of the vanilla item is checked, so nothing from the target
            // stack's own data affects the result. The primary context uses one acceptance test
            // and every other context uses the second.
            class_1799 equivalentStack = equivalent.method_7854();
            boolean allowed = context == EnchantingContext.PRIMARY
                    ? enchantment.comp_349().method_58444(equivalentStack)
                    : enchantment.comp_349().method_60046(equivalentStack);
            return allowed ? TriState.TRUE : TriState.DEFAULT;
        });

        // The chest goes into one creative group and the key and tools into another.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries ->
                entries.method_45421(RADIANT_OMEN_CHEST_ITEM));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(RADIANT_OMEN_KEY);
            entries.method_45421(RADIANT_OMEN_PICKAXE);
            entries.method_45421(RADIANT_OMEN_SHOVEL);
            entries.method_45421(RADIANT_OMEN_HOE);
            entries.method_45421(RADIANT_OMEN_FISHING_ROD);
        });

        LOGGER.info("Registered Radiant Omen chest, crate key, and tools");
    }

    /**
     * Each call returns a new settings object, so the three tools never share or mutate one
     * builder.
     */
    private static class_1792.class_1793 toolProperties() {
        return new class_1792.class_1793()
                .method_7895(4096)
                .method_24359()
                .method_7894(class_1814.field_8904);
    }

    /**
     * Matching is by identity against the registered instances; any other item, the chest item and
     * the key included, yields null.
     */
    private static class_1792 enchantingEquivalent(class_1792 item) {
        if (item == RADIANT_OMEN_PICKAXE) {
            return class_1802.field_22024;
        }
        if (item == RADIANT_OMEN_SHOVEL) {
            return class_1802.field_22023;
        }
        if (item == RADIANT_OMEN_HOE) {
            return class_1802.field_22026;
        }
        if (item == RADIANT_OMEN_FISHING_ROD) {
            return class_1802.field_8378;
        }
        return null;
    }

    /**
     * Every ID uses the "ixbenia" namespace, not MOD_ID. For example, "radiant_omen_key" becomes
     * ixbenia:radiant_omen_key.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("ixbenia", path);
    }
}
