/*
 * Runs two weapon abilities for items matched by registry id: a sword that grants a lifesteal
 * effect and a shield that charges on blocked hits and then releases a damaging cone. initialize
 * hooks the damage, death, attack and item-use events. Attacks route to tryActivateDawnsTithe,
 * item use routes to useRadiantOmenShield, and the damage events feed the lifesteal bookkeeping.
 * Lifesteal works in two phases: beforeDamage stores the target's health plus absorption in
 * DAMAGE_SNAPSHOTS, and applyLifesteal consumes that entry after the hit or the death to heal the
 * attacker by a share of the loss. The sword cooldown lives in a player string tag holding an
 * absolute tick, while shield charge and cooldown are stored on the shield stack itself.
 */
package com.ixbenia.radiantomen.bonus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class RadiantOmenWeaponAbilities {
	/**
	 * Compared against itemId's output; an empty stack yields an empty string, so it matches
	 * neither id.
	 */
	private static final String SWORD_ID = "ixbenia:radiant_omen_sword";
	private static final String SHIELD_ID = "ixbenia:radiant_omen_shield";
	private static final int LIFESTEAL_DURATION_TICKS = 20 * 5;
	private static final float LIFESTEAL_RATIO = 0.15F;
	/**
	 * 6000 ticks; formatCooldown(6000) renders as "5m 00s".
	 */
	private static final long DAWNS_TITHE_COOLDOWN_TICKS = 20L * 60L * 5L;
	/**
	 * Prefix of the player tag whose suffix is the absolute tick at which the sword cooldown ends.
	 */
	private static final String DAWNS_TITHE_COOLDOWN_PREFIX = "ixbenia.radiant_omen.dawns_tithe_cooldown.";
	private static final int MAX_FURY_CHARGE = 10;
	private static final long FURY_COOLDOWN_TICKS = 20L * 60L;
	private static final float FURY_RADIUS = 3.0F;
	private static final float FURY_DAMAGE = 4.0F;
	/**
	 * This is cos 45°, so a target counts as in front when its horizontal direction lies within 45
	 * degrees of facing on either side, a 90 degree cone.
	 */
	private static final double CONE_DOT_THRESHOLD = 0.70710678118;
	private static final String FURY_CHARGE_KEY = "ixbenia_radiant_fury_charge";
	private static final String FURY_COOLDOWN_KEY = "ixbenia_radiant_fury_cooldown";
	/**
	 * Holds the tick of each player's last successful activation, used only to swallow repeated
	 * attack callbacks within two ticks.
	 */
	private static final Map<UUID, Long> LAST_DAWN_ACTIVATION_TICK = new HashMap<>();
	/**
	 * Weak keys mean an entity that is never hit again is not kept referenced by this map; entries
	 * are otherwise removed by beforeDamage or applyLifesteal.
	 */
	private static final Map<class_1309, DamageSnapshot> DAMAGE_SNAPSHOTS = new WeakHashMap<>();
	/**
	 * Guards initialize so a second call does not register every listener twice.
	 */
	private static boolean initialized;

	/**
	 * Registered when the class is first loaded; tryActivateDawnsTithe grants it, and beforeDamage
	 * and applyLifesteal require the attacker to have it.
	 */
	private static final class_6880.class_6883<class_1291> LIFESTEAL = class_2378.method_47985(
		class_7923.field_41174,
		class_2960.method_60655(RadiantOmenSetBonuses.MOD_ID, "lifesteal"),
		new LifestealStatusEffect());

	private RadiantOmenWeaponAbilities() {
	}

	public static void initialize() {
		if (initialized) {
			return;
		}
		initialized = true;
		ServerLivingEntityEvents.ALLOW_DAMAGE.register(RadiantOmenWeaponAbilities::beforeDamage);
		ServerLivingEntityEvents.AFTER_DAMAGE.register(RadiantOmenWeaponAbilities::afterDamage);
		ServerLivingEntityEvents.AFTER_DEATH.register(RadiantOmenWeaponAbilities::afterDeath);
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (player instanceof class_3222 serverPlayer) {
				tryActivateDawnsTithe(serverPlayer, hand);
			}
			return class_1269.field_5811;
		});
		AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
			if (player instanceof class_3222 serverPlayer) {
				tryActivateDawnsTithe(serverPlayer, hand);
			}
			return class_1269.field_5811;
		});
		UseItemCallback.EVENT.register(RadiantOmenWeaponAbilities::useRadiantOmenShield);
	}

	/**
	 * Returns false only when the method_18276, sword or method_5805 check fails for the stack in
	 * the given hand; every later outcome, including a refusal message, returns true.
	 */
	public static boolean tryActivateDawnsTithe(class_3222 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!player.method_18276() || !isRadiantOmenSword(stack) || !player.method_5805()) {
			return false;
		}
		long now = player.method_51469().method_8510();
		// Both bounds of the check below matter: with a last tick of 1000, a call at 1002 is
		// swallowed and one at 1003 is not, and a stored tick ahead of now is ignored.
		Long lastActivation = LAST_DAWN_ACTIVATION_TICK.get(player.method_5667());
		// Attack callbacks can fire more than once for the same swing
		if (lastActivation != null && now >= lastActivation && now - lastActivation <= 2L) {
			return true;
		}
		// The set check runs before the cooldown, so a player with fewer than five pieces sees the
		// set message rather than the remaining time.
		if (RadiantOmenSetBonuses.countRadiantOmenPieces(player) < 5) {
			player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.dawns_tithe_requires_set"), true);
			return true;
		}
		// This is 0 when no tag parses, so a first use always passes the check.
		long cooldownExpiry = readPlayerCooldown(player, DAWNS_TITHE_COOLDOWN_PREFIX);
		if (cooldownExpiry > now) {
			player.method_7353(class_2561.method_43469(
				"message.ixbenia_radiant_omen_set_bonuses.dawns_tithe_cooldown",
				formatCooldown(cooldownExpiry - now)), true);
			return true;
		}
		// The cooldown and the duplicate guard are recorded before the effect, so a repeated
		// callback for the same swing hits the two-tick guard instead of the cooldown message.
		writePlayerCooldown(player, DAWNS_TITHE_COOLDOWN_PREFIX, now + DAWNS_TITHE_COOLDOWN_TICKS);
		LAST_DAWN_ACTIVATION_TICK.put(player.method_5667(), now);

		player.method_6092(new class_1293(LIFESTEAL, LIFESTEAL_DURATION_TICKS, 0, true, true, true));
		player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.dawns_tithe_activated"), true);
		player.method_5783(class_3417.field_14891, 0.75F, 1.45F);
		player.method_51469().method_14199(class_2398.field_11201,
			player.method_23317(), player.method_23318() + 1.0D, player.method_23321(), 8, 0.45D, 0.55D, 0.45D, 0.05D);
		return true;
	}

	/**
	 * Only a shield at full charge reacts to use; any other stack returns method_22430 with the
	 * stack as is. For a class_3222 past its cooldown, the charge is reset, a 1200-tick cooldown
	 * is stored on the stack, and the cone fires.
	 */
	private static class_1271<class_1799> useRadiantOmenShield(class_1657 player, class_1937 world, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!player.method_18276() || !isRadiantOmenShield(stack)) {
			return class_1271.method_22430(stack);
		}
		if (getShieldCharge(stack) < MAX_FURY_CHARGE) {
			return class_1271.method_22430(stack);
		}

		long now = world.method_8510();
		// This is an absolute world tick; getShieldCooldown yields 0 for a shield never used, so
		// the first full charge fires.
		long shieldCooldown = getShieldCooldown(stack);

		if (player instanceof class_3222 serverPlayer) {
			if (shieldCooldown > now) {
				serverPlayer.method_7353(class_2561.method_43469(
					"message.ixbenia_radiant_omen_set_bonuses.radiant_fury_cooldown",
					formatCooldown(shieldCooldown - now)), true);
				return class_1271.method_22430(stack);
			}
			setShieldCharge(stack, 0);
			setShieldCooldown(stack, now + FURY_COOLDOWN_TICKS);
			unleashRadiantFury(serverPlayer);
			return class_1271.method_22427(stack);
		}

		// When the player is not a server player, the result depends only on the stored cooldown and
		// the stack is left unchanged.
		return shieldCooldown <= now ? class_1271.method_22427(stack) : class_1271.method_22430(stack);
	}

	/**
	 * Charging needs a blocked hit on a class_3222, while lifesteal is attempted for every hit,
	 * blocked or not.
	 */
	private static void afterDamage(class_1309 entity, class_1282 source, float amount, float dealtAmount, boolean blocked) {
		if (blocked && entity instanceof class_3222 serverPlayer) {
			chargeBlockingShield(serverPlayer);
		}
		applyLifesteal(entity, source);
	}

	/**
	 * The damage is never cancelled. A snapshot of health plus absorption is taken
	 * first, so the loss can be measured after the hit. Hits without a qualifying attacker drop
	 * any older snapshot, so it cannot be credited later.
	 */
	private static boolean beforeDamage(class_1309 entity, class_1282 source, float amount) {
		// Only a class_3222 attacker that has LIFESTEAL and is not the target itself qualifies.
		if (source.method_5529() instanceof class_3222 attacker
			&& attacker != entity
			&& attacker.method_6059(LIFESTEAL)) {
			// Example: 20 health plus 4 absorption is stored as 24.
			DAMAGE_SNAPSHOTS.put(entity, new DamageSnapshot(
				attacker.method_5667(),
				entity.method_6032() + entity.method_6067()));
		} else {
			DAMAGE_SNAPSHOTS.remove(entity);
		}
		return true;
	}

	/**
	 * A killing blow can be reported here; whichever of afterDamage and afterDeath runs first
	 * removes the snapshot, so one hit heals at most once.
	 */
	private static void afterDeath(class_1309 entity, class_1282 source) {
		applyLifesteal(entity, source);
	}

	/**
	 * The snapshot is removed before any check, so even a rejected hit leaves no stale entry. The
	 * attacker must match the stored UUID and still have LIFESTEAL.
	 */
	private static void applyLifesteal(class_1309 entity, class_1282 source) {
		DamageSnapshot snapshot = DAMAGE_SNAPSHOTS.remove(entity);
		if (snapshot == null
			|| !(source.method_5529() instanceof class_3222 attacker)
			|| !attacker.method_5667().equals(snapshot.attackerId())
			|| !attacker.method_6059(LIFESTEAL)) {
			return;
		}

		float currentHealth = entity.method_6032() + entity.method_6067();
		// Worked case: a snapshot of 24 and a current 16 give a loss of 8, so the heal is 8 × 0.15
		// = 1.2. The clamp means a target that gained health gives nothing.
		float damageDealt = Math.max(0.0F, snapshot.effectiveHealth() - currentHealth);
		if (damageDealt > 0.0F) {
			attacker.method_6025(damageDealt * LIFESTEAL_RATIO);
		}
	}

	/**
	 * Works on the stack from method_6030, and the slot passed to method_7970 follows the hand
	 * from method_6058.
	 */
	private static void chargeBlockingShield(class_3222 player) {
		class_1799 shield = player.method_6030();
		if (!isRadiantOmenShield(shield)) {
			return;
		}
		shield.method_7970(1, player, player.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);

		// If that call left the stack empty, there is nothing to hold the charge.
		if (shield.method_7960()) {
			return;
		}
		int shieldCharge = getShieldCharge(shield);
		// A full shield gains no more charge and plays no sound.
		if (shieldCharge >= MAX_FURY_CHARGE) {
			return;
		}

		int newCharge = shieldCharge + 1;
		setShieldCharge(shield, newCharge);

		if (newCharge >= MAX_FURY_CHARGE) {
			player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.radiant_fury_ready"), true);
			player.method_5783(class_3417.field_14703, 0.7F, 1.6F);
		} else {
			player.method_7353(class_2561.method_43469(
				"message.ixbenia_radiant_omen_set_bonuses.radiant_fury_charge",
				newCharge, MAX_FURY_CHARGE), true);
			// Pitch climbs with the charge; for example, charge 9 gives 1.36.
			player.method_5783(class_3417.field_26980, 0.35F, 1.0F + newCharge * 0.04F);
		}
	}

	private static void unleashRadiantFury(class_3222 player) {
		class_3218 world = player.method_51469();
		class_243 look = player.method_5720();
		class_243 horizontal = new class_243(look.field_1352, 0.0D, look.field_1350);
		// Looking straight up or down leaves a near-zero horizontal part that cannot be
		// normalized, so +Z is used instead.
		class_243 facing = horizontal.method_1027() < 1.0E-6D ? new class_243(0.0D, 0.0D, 1.0D) : horizontal.method_1029();
		// This is only a coarse query box; exact horizontal distance and height are rechecked per
		// target below.
		class_238 box = player.method_5829().method_1009(FURY_RADIUS, 2.5D, FURY_RADIUS);
		class_1282 source = player.method_48923().method_48815(player, player);

		// The user, class_1657 instances and class_1531 instances are never hit.
		for (class_1309 target : world.method_8390(class_1309.class, box,
			candidate -> candidate != player
				&& candidate.method_5805()
				&& !(candidate instanceof class_1657)
				&& !(candidate instanceof class_1531))) {
			class_243 toTarget = target.method_19538().method_1020(player.method_19538());
			class_243 horizontalToTarget = new class_243(toTarget.field_1352, 0.0D, toTarget.field_1350);
			double horizontalDistance = horizontalToTarget.method_1033();
			// Skipping near-zero distances avoids dividing by zero when normalizing, so a target
			// on the player's exact spot is not hit.
			if (horizontalDistance <= 0.001D || horizontalDistance > FURY_RADIUS || Math.abs(toTarget.field_1351) > 2.5D) {
				continue;
			}
			// Straight ahead gives 1.0 and is hit, while 60 degrees off gives 0.5 and is missed.
			double dot = facing.method_1026(horizontalToTarget.method_1021(1.0D / horizontalDistance));
			if (dot >= CONE_DOT_THRESHOLD) {
				target.method_5643(source, FURY_DAMAGE);
				world.method_14199(class_2398.field_29644,
					target.method_23317(), target.method_23318() + (target.method_17682() * 0.5D), target.method_23321(),
					12, 0.25D, 0.35D, 0.25D, 0.12D);
			}
		}

		drawFuryCone(world, player, facing);
		player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.radiant_fury_unleashed"), true);
		player.method_5783(class_3417.field_14896.comp_349(), 0.8F, 1.35F);
	}

	/**
	 * Draws six rows one block up at 0.5 to 3.0 blocks ahead; row r has 2r+1 particles spread
	 * across plus and minus its distance, 48 in all, so the fan widens like the cone.
	 */
	private static void drawFuryCone(class_3218 world, class_3222 player, class_243 facing) {
		// This is facing rotated 90 degrees in the horizontal plane, and it is unit length because
		// facing is.
		class_243 perpendicular = new class_243(-facing.field_1350, 0.0D, facing.field_1352);
		class_243 origin = player.method_19538().method_1031(0.0D, 1.0D, 0.0D);
		for (int ring = 1; ring <= 6; ring++) {
			double distance = ring * 0.5D;
			int count = 1 + ring * 2;
			for (int index = 0; index < count; index++) {
				// count is at least 3 here, so the count == 1 branch never applies; ring 1 places
				// offsets at -0.5, 0 and 0.5.
				double offset = count == 1 ? 0.0D : -distance + ((2.0D * distance * index) / (count - 1));
				class_243 particlePos = origin
					.method_1019(facing.method_1021(distance))
					.method_1019(perpendicular.method_1021(offset));
				world.method_14199(class_2398.field_11207,
					particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			}
		}
	}

	public static boolean isRadiantOmenSword(class_1799 stack) {
		return itemId(stack).equals(SWORD_ID);
	}

	public static boolean isRadiantOmenShield(class_1799 stack) {
		return itemId(stack).equals(SHIELD_ID);
	}

	/**
	 * Any other item reads as 0, and stored values are clamped to 0..MAX_FURY_CHARGE.
	 */
	public static int getShieldCharge(class_1799 stack) {
		if (!isRadiantOmenShield(stack)) {
			return 0;
		}
		return Math.clamp(
			stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550(FURY_CHARGE_KEY),
			0, MAX_FURY_CHARGE);
	}

	/**
	 * Clamps before writing, so callers may pass any int.
	 */
	private static void setShieldCharge(class_1799 stack, int charge) {
		class_9279.method_57452(class_9334.field_49628, stack,
			nbt -> nbt.method_10569(FURY_CHARGE_KEY, Math.clamp(charge, 0, MAX_FURY_CHARGE)));
	}

	/**
	 * A negative stored value reads as 0.
	 */
	private static long getShieldCooldown(class_1799 stack) {
		return Math.max(0L, stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461()
			.method_10537(FURY_COOLDOWN_KEY));
	}

	private static void setShieldCooldown(class_1799 stack, long cooldown) {
		class_9279.method_57452(class_9334.field_49628, stack,
			nbt -> nbt.method_10544(FURY_COOLDOWN_KEY, Math.max(0L, cooldown)));
	}

	private static String itemId(class_1799 stack) {
		return stack.method_7960() ? "" : class_7923.field_41178.method_10221(stack.method_7909()).toString();
	}

	/**
	 * Takes the largest value among tags with the prefix and skips suffixes that do not parse as a
	 * long; returns 0 when none match.
	 */
	private static long readPlayerCooldown(class_3222 player, String prefix) {
		long cooldown = 0L;
		for (String tag : player.method_5752()) {
			if (!tag.startsWith(prefix)) {
				continue;
			}
			try {
				cooldown = Math.max(cooldown, Long.parseLong(tag.substring(prefix.length())));
			} catch (NumberFormatException ignored) {
			}
		}
		return cooldown;
	}

	private static void writePlayerCooldown(class_3222 player, String prefix, long expiry) {
		// toList copies the matching tags first, so removal does not alter the set while it is
		// being streamed; afterwards a single new tag is added.
		player.method_5752().stream()
			.filter(tag -> tag.startsWith(prefix))
			.toList()
			.forEach(player::method_5738);
		player.method_5780(prefix + expiry);
	}

	private static String formatCooldown(long ticks) {
		// Rounds up to whole seconds with a one-second floor: 1 tick gives "1s", and 1250 ticks
		// gives 63 seconds, "1m 03s".
		long seconds = Math.max(1L, (ticks + 19L) / 20L);
		long minutes = seconds / 60L;
		long remainingSeconds = seconds % 60L;
		return minutes > 0L
			? String.format(Locale.ROOT, "%dm %02ds", minutes, remainingSeconds)
			: String.format(Locale.ROOT, "%ds", remainingSeconds);
	}

	/**
	 * Records who hit and the target's health plus absorption just before the hit.
	 */
	private record DamageSnapshot(UUID attackerId, float effectiveHealth) {
	}

	/**
	 * This is the effect type behind LIFESTEAL; it adds no behaviour of its own, and the healing
	 * happens in applyLifesteal.
	 */
	private static final class LifestealStatusEffect extends class_1291 {
		private LifestealStatusEffect() {
			super(class_4081.field_18271, 0xF5B642);
		}
	}

}
