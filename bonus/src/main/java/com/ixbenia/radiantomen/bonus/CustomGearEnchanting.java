/*
 * Lets custom gear be enchanted as if it were a matching vanilla item. A fixed table maps each
 * custom item's registry id to a vanilla item. The Fabric enchanting listener looks up that item,
 * builds a stack of it, and asks the enchantment whether that stack would accept it. The listener
 * only ever grants permission; for unmapped items, or when the check fails, it returns DEFAULT so
 * the usual rules decide. initialize must be called to register the listener, and later calls do
 * nothing.
 */
package com.ixbenia.radiantomen.bonus;

import java.util.Map;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.fabric.api.item.v1.EnchantmentEvents;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7923;

public final class CustomGearEnchanting {
	/**
	 * Keys are "namespace:path" id strings compared exactly against the item's registry id.
	 * Map.ofEntries throws at class load if a key appears twice, and the resulting map cannot be
	 * changed. Several custom ids share the same vanilla item.
	 */
	private static final Map<String, class_1792> VANILLA_EQUIVALENTS = Map.ofEntries(
			// Hareloom and Voter gear.
			Map.entry("ixbenia:hareloom_helmet", class_1802.field_22027),
			Map.entry("ixbenia:hareloom_hat", class_1802.field_22027),
			Map.entry("ixbenia:hareloom_chestplate", class_1802.field_22028),
			Map.entry("ixbenia:hareloom_leggings", class_1802.field_22029),
			Map.entry("ixbenia:hareloom_boots", class_1802.field_22030),
			Map.entry("ixbenia:hareloom_wings", class_1802.field_8833),
			Map.entry("ixbenia:voter_helmet", class_1802.field_22027),
			Map.entry("ixbenia:voter_hat", class_1802.field_22027),
			Map.entry("ixbenia:voter_chestplate", class_1802.field_22028),
			Map.entry("ixbenia:voter_leggings", class_1802.field_22029),
			Map.entry("ixbenia:voter_boots", class_1802.field_22030),
			Map.entry("ixbenia:voter_wings", class_1802.field_8833),
			// Mystic armor by tier.
			Map.entry("ixbenia:mystic_helmet", class_1802.field_22027),
			Map.entry("ixbenia:mystic_chestplate", class_1802.field_22028),
			Map.entry("ixbenia:mystic_leggings", class_1802.field_22029),
			Map.entry("ixbenia:mystic_boots", class_1802.field_22030),
			Map.entry("ixbenia:iron_mystic_helmet", class_1802.field_8743),
			Map.entry("ixbenia:iron_mystic_chestplate", class_1802.field_8523),
			Map.entry("ixbenia:iron_mystic_leggings", class_1802.field_8396),
			Map.entry("ixbenia:iron_mystic_boots", class_1802.field_8660),
			Map.entry("ixbenia:golden_mystic_helmet", class_1802.field_8862),
			Map.entry("ixbenia:golden_mystic_chestplate", class_1802.field_8678),
			Map.entry("ixbenia:golden_mystic_leggings", class_1802.field_8416),
			Map.entry("ixbenia:golden_mystic_boots", class_1802.field_8753),
			Map.entry("ixbenia:netherite_mystic_helmet", class_1802.field_22027),
			Map.entry("ixbenia:netherite_mystic_chestplate", class_1802.field_22028),
			Map.entry("ixbenia:netherite_mystic_leggings", class_1802.field_22029),
			Map.entry("ixbenia:netherite_mystic_boots", class_1802.field_22030),
			// Radiant Omen armor, weapons and shield.
			Map.entry("ixbenia:radiant_omen_helmet", class_1802.field_22027),
			Map.entry("ixbenia:radiant_omen_hat", class_1802.field_22027),
			Map.entry("ixbenia:radiant_omen_chestplate", class_1802.field_22028),
			Map.entry("ixbenia:radiant_omen_leggings", class_1802.field_22029),
			Map.entry("ixbenia:radiant_omen_boots", class_1802.field_22030),
			Map.entry("ixbenia:radiant_omen_wing", class_1802.field_8833),
			Map.entry("ixbenia:radiant_omen_wing_1", class_1802.field_8833),
			Map.entry("ixbenia:radiant_omen_sword", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_rapier_sword", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_dagger", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_staff", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_scythe", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_spear", class_1802.field_22022),
			Map.entry("ixbenia:radiant_omen_axe", class_1802.field_22025),
			Map.entry("ixbenia:radiant_omen_hammer", class_1802.field_49814),
			Map.entry("ixbenia:radiant_omen_bow", class_1802.field_8102),
			Map.entry("ixbenia:radiant_omen_crossbow", class_1802.field_8399),
			Map.entry("ixbenia:radiant_omen_trident", class_1802.field_8547),
			Map.entry("ixbenia:radiant_omen_shield", class_1802.field_8255)
	);
	/**
	 * Set by the first initialize call so that the listener is registered only once.
	 */
	private static boolean initialized;

	private CustomGearEnchanting() {
	}

	public static void initialize() {
		// Without this guard, every call would register another identical listener.
		if (initialized) {
			return;
		}

		initialized = true;
		EnchantmentEvents.ALLOW_ENCHANTING.register((enchantment, item, context) -> {
			class_1792 equivalent = equivalent(item);
			if (equivalent == null) {
				// An unmapped item leaves the decision to other listeners and the default
				// behaviour.
				return TriState.DEFAULT;
			}

			// A fresh single stack of the vanilla item stands in for the custom item in the
			// enchantment's checks.
			class_1799 equivalentStack = equivalent.method_7854();
			// The PRIMARY context uses method_58444; every other context uses method_60046, which
			// can accept a different set of items.
			boolean allowed = context == EnchantingContext.PRIMARY
					? enchantment.comp_349().method_58444(equivalentStack)
					: enchantment.comp_349().method_60046(equivalentStack);
			// This never returns FALSE, so a failed check falls back to DEFAULT instead of
			// blocking the enchantment.
			return allowed ? TriState.TRUE : TriState.DEFAULT;
		});
	}

	/**
	 * True only for items whose registry id is a key in the table.
	 */
	public static boolean isCustomGear(class_1799 stack) {
		return equivalent(stack) != null;
	}

	public static class_1792 equivalent(class_1799 stack) {
		return equivalent(stack.method_7909());
	}

	public static class_1792 equivalent(class_1792 item) {
		// The registry id is turned into a string and looked up; an id that is not in the table
		// gives null.
		return VANILLA_EQUIVALENTS.get(class_7923.field_41178.method_10221(item).toString());
	}
}
