/*
 * Client-side hooks for Radiant Omen gear: a HUD callback draws armored-heart overlays on the
 * health row, and a tooltip callback adds extra lines to the Radiant Omen sword and shield. The
 * status effect's level sets how the hearts are filled, and the shield's stored charge appears in
 * its tooltip. renderSetProgress is a separate drawing routine for a one-line set-progress banner.
 * Nothing is cached between frames: each call reads the player from the client singleton again.
 */
package com.ixbenia.radiantomen.bonus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5250;

public final class ArmoredHeartsClient implements ClientModInitializer {
	/**
	 * The texture holds HEART_SIZE-wide frames side by side, and each drawn heart picks its frame
	 * by a horizontal offset.
	 */
	private static final class_2960 HEARTS_TEXTURE = class_2960.method_60655(
			RadiantOmenSetBonuses.MOD_ID,
			"textures/gui/armored_hearts.png"
	);
	private static final int HEART_SIZE = 9;
	/**
	 * Four frames, one for each fill amount from 1 to 4, so the sheet is 36 px wide.
	 */
	private static final int TEXTURE_WIDTH = HEART_SIZE * 4;

	@Override
	public void onInitializeClient() {
		// Runs on every HUD frame; the tick counter is not used.
		HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> renderArmoredHearts(guiGraphics));
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			// The sword is checked first, so an item that matches both tests gets only the sword
			// lines.
			if (RadiantOmenWeaponAbilities.isRadiantOmenSword(stack)) {
				lines.add(class_2561.method_43471("tooltip.ixbenia_radiant_omen_set_bonuses.dawns_tithe")
						.method_27692(class_124.field_1065));
				lines.add(class_2561.method_43471("tooltip.ixbenia_radiant_omen_set_bonuses.dawns_tithe_detail")
						.method_27692(class_124.field_1080));
			} else if (RadiantOmenWeaponAbilities.isRadiantOmenShield(stack)) {
				// The shield's current charge and the fixed maximum of 10 are passed as arguments
				// to the translated text.
				lines.add(class_2561.method_43469(
								"tooltip.ixbenia_radiant_omen_set_bonuses.radiant_fury",
								RadiantOmenWeaponAbilities.getShieldCharge(stack),
								10)
						.method_27692(class_124.field_1065));
				lines.add(class_2561.method_43471("tooltip.ixbenia_radiant_omen_set_bonuses.radiant_fury_detail")
						.method_27692(class_124.field_1080));
			}
		});
	}

	public static void renderSetProgress(class_332 guiGraphics) {
		class_310 client = class_310.method_1551();
		// Draws nothing when there is no player, when method_7325 is true, or when the option flag
		// field_1842 is set.
		if (client.field_1724 == null || client.field_1724.method_7325() || client.field_1690.field_1842) {
			return;
		}

		int pieces = RadiantOmenSetBonuses.countRadiantOmenPieces(client.field_1724);
		// With no Radiant Omen pieces worn, the banner is not drawn.
		if (pieces <= 0) {
			return;
		}

		class_5250 totalText = class_2561.method_43469(
				"hud.ixbenia_radiant_omen_set_bonuses.set_progress",
				pieces,
				5
		).method_27692(class_124.field_1065);
		// The count is capped at 3 and the colour changes once 3 pieces are worn; the hearts text
		// below does the same at 5.
		class_5250 regenText = class_2561.method_43469(
				"hud.ixbenia_radiant_omen_set_bonuses.rapid_regeneration_progress",
				Math.min(pieces, 3),
				3
		).method_27692(pieces >= 3 ? class_124.field_1060 : class_124.field_1080);
		class_5250 heartsText = class_2561.method_43469(
				"hud.ixbenia_radiant_omen_set_bonuses.armored_hearts_progress",
				pieces,
				5
		).method_27692(pieces >= 5 ? class_124.field_1075 : class_124.field_1080);
		class_327 font = client.field_1772;
		class_5250 separator = class_2561.method_43470("  |  ").method_27692(class_124.field_1063);
		// This width must be the sum of exactly what is drawn below, with the separator counted
		// twice, or the background and the centring will not fit the text.
		int width = font.method_27525(totalText) + font.method_27525(separator) * 2
				+ font.method_27525(regenText) + font.method_27525(heartsText);
		// Centred, but never closer than 2 px to the left edge; for example, a 320-wide screen and
		// 200-wide text give x = 60.
		int x = Math.max(2, (guiGraphics.method_51421() - width) / 2);
		int y = 6;

		// A 2 px padded backdrop; 0x60000000 is ARGB black with alpha 0x60.
		guiGraphics.method_25294(x - 2, y - 2, x + width + 2, y + font.field_2000 + 2, 0x60000000);
		guiGraphics.method_51439(font, totalText, x, y, 0xFFFFFF, true);
		x += font.method_27525(totalText);
		guiGraphics.method_51439(font, separator, x, y, 0xFFFFFF, true);
		x += font.method_27525(separator);
		guiGraphics.method_51439(font, regenText, x, y, 0xFFFFFF, true);
		x += font.method_27525(regenText);
		guiGraphics.method_51439(font, separator, x, y, 0xFFFFFF, true);
		x += font.method_27525(separator);
		guiGraphics.method_51439(font, heartsText, x, y, 0xFFFFFF, true);
	}

	private static void renderArmoredHearts(class_332 guiGraphics) {
		class_310 client = class_310.method_1551();
		// Unlike the banner, this also skips drawing when method_7337 is true.
		if (client.field_1724 == null
				|| client.field_1724.method_7337()
				|| client.field_1724.method_7325()
				|| client.field_1690.field_1842) {
			return;
		}

		class_1293 effect = client.field_1724.method_6112(RadiantOmenSetBonuses.ARMORED_HEARTS);
		if (effect == null) {
			return;
		}

		// The effect level is capped at 12, which is 3 hearts of 4 quarters each.
		int armoredHearts = Math.clamp(effect.method_5578(), 0, 12);
		if (armoredHearts <= 0) {
			return;
		}

		// Drawing is anchored 91 px left of the screen centre and 39 px above the bottom edge.
		int left = guiGraphics.method_51421() / 2 - 91;
		int top = guiGraphics.method_51443() - 39;
		// The maximum health is halved into hearts and never goes below 1.
		int maxHearts = Math.max(1, class_3532.method_15386(client.field_1724.method_6063() / 2.0F));
		int visibleHearts = Math.min(10, maxHearts);
		// Overlay the last three hearts of the first health row.
		int firstHeartIndex = Math.max(0, visibleHearts - 3);

		for (int i = 0; i < 3; i++) {
			// Each heart takes up to 4 of the remaining amount; for example, 6 gives 4, then 2,
			// then 0, and a heart with 0 is skipped.
			int heartAmount = Math.clamp(armoredHearts - i * 4, 0, 4);
			if (heartAmount == 0) {
				continue;
			}

			// Hearts step 8 px apart (HEART_SIZE - 1), and a fill amount of n uses the frame at u
			// = (n - 1) * 9.
			guiGraphics.method_25290(
					HEARTS_TEXTURE,
					left + (firstHeartIndex + i) * (HEART_SIZE - 1),
					top,
					(heartAmount - 1) * HEART_SIZE,
					0.0F,
					HEART_SIZE,
					HEART_SIZE,
					TEXTURE_WIDTH,
					HEART_SIZE
			);
		}
	}
}
