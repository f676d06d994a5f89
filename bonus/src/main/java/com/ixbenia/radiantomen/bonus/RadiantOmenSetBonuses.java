/*
 * Grants set bonuses for Radiant Omen gear, counted as up to five distinct pieces: head, chest,
 * legs, feet and wings, with wings also found through the optional Accessories mod. Each server
 * tick visits every online player. With three pieces, sneaking at least eight seconds after the
 * last combat ramps up a marker regeneration effect that heals on a shrinking interval. With all
 * five, healing at full health fills an armored pool of up to 12 damage, stored as a player
 * command tag, while combat timing sits in an in-memory map keyed by UUID. The damage hook only
 * records combat, and absorbArmoredDamage drains the pool.
 */
package com.ixbenia.radiantomen.bonus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;

public final class RadiantOmenSetBonuses implements ModInitializer {
    public static final String MOD_ID = "ixbenia_radiant_omen_set_bonuses";

    /**
     * Eight seconds at 20 ticks per second, measured against the server tick counter.
     */
    private static final int COMBAT_COOLDOWN_TICKS = 8 * 20;
    /**
     * Sneaking ticks that must pass before any healing starts; during them the regeneration marker
     * is kept removed.
     */
    private static final int CROUCH_WARMUP_TICKS = 60;
    private static final int RAMP_INTERVAL_TICKS = 60;
    private static final int MAX_REGENERATION_LEVEL = 4;
    private static final float MAX_ARMORED_DAMAGE = 12.0f; // equivalent to 6 hearts
    /**
     * The pool is stored in hundredths, so 7.5 damage becomes the tag suffix 750.
     */
    private static final int DAMAGE_STORAGE_SCALE = 100;
    private static final String DAMAGE_TAG_PREFIX = "ixbenia.radiant_omen.armored_damage.";
    private static final String LEGACY_CHARGE_TAG_PREFIX = "ixbenia.radiant_omen.armored_hearts.";
    private static final Set<String> HEAD_IDS = Set.of("ixbenia:radiant_omen_helmet", "ixbenia:radiant_omen_hat");
    private static final String CHEST_ID = "ixbenia:radiant_omen_chestplate";
    private static final String LEGS_ID = "ixbenia:radiant_omen_leggings";
    private static final String FEET_ID = "ixbenia:radiant_omen_boots";
    private static final Set<String> WING_IDS = Set.of("ixbenia:radiant_omen_wing", "ixbenia:radiant_omen_wing_1");
    /**
     * Only the server tick thread touches this map; entries are created on demand and pruned to
     * online players every 256 ticks.
     */
    private static final Map<UUID, PlayerState> STATES = new HashMap<>();

    /**
     * Registered into the status effect registry when the class loads; it only marks the ramp
     * level, and healing is done by tickPlayer.
     */
    private static final class_6880.class_6883<class_1291> RAPID_REGENERATION = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(MOD_ID, "rapid_regeneration"),
            new MarkerStatusEffect(0xe84dff)
    );

    /**
     * Shows the pool size to the player as the effect amplifier; the stored tag, not this effect,
     * is what absorbArmoredDamage reads.
     */
    public static final class_6880.class_6883<class_1291> ARMORED_HEARTS = class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655(MOD_ID, "armored_hearts"),
            new MarkerStatusEffect(0xc7e6f5)
    );

    @Override
    public void onInitialize() {
        CustomGearEnchanting.initialize();
        RadiantOmenWeaponAbilities.initialize();
        ServerTickEvents.END_SERVER_TICK.register(RadiantOmenSetBonuses::tickServer);
        // The next server counts its ticks from zero again, so no state outlives its server.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> STATES.clear());
        // The callback always returns true, so it never cancels damage; it only records combat.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(RadiantOmenSetBonuses::allowDamage);
    }

    private static void tickServer(MinecraftServer server) {
        int tick = server.method_3780();
        for (class_3222 player : server.method_3760().method_14571()) {
            tickPlayer(player, state(player), tick);
        }
        // Runs once every 256 ticks; players who have left lose their state, and online players
        // always have an entry because state() was just called for each.
        if ((tick & 0xff) == 0) {
            STATES.keySet().retainAll(server.method_3760().method_14571().stream().map(class_1297::method_5667).toList());
        }
    }

    private static void tickPlayer(class_3222 player, PlayerState state, int tick) {
        int pieces = countRadiantOmenPieces(player);
        float storedDamage = readArmoredDamage(player);
        // Keeping the pool needs the full set: dropping below five pieces empties it at once, even
        // if health is full.
        if (pieces < 5 && storedDamage > 0.0f) {
            writeArmoredDamage(player, 0.0f);
            storedDamage = 0.0f;
        }

        // All five conditions must hold on this tick; any break, such as standing up, resets
        // rapidTicks through stopRapidRegeneration, so the warmup starts over.
        boolean outOfCombat = pieces >= 3
                && player.method_18276()
                && !player.method_7325()
                && player.method_5805()
                && tick - state.lastCombatTick >= COMBAT_COOLDOWN_TICKS;

        if (!outOfCombat) {
            stopRapidRegeneration(player, state);
            syncArmoredHeartEffect(player, storedDamage);
            return;
        }

        state.rapidTicks++;
        if (state.rapidTicks < CROUCH_WARMUP_TICKS) {
            player.method_6016(RAPID_REGENERATION);
            syncArmoredHeartEffect(player, storedDamage);
            return;
        }

        // Example: rapidTicks 60 gives sneakTicks 0 and level 1; sneakTicks 60 gives level 2, 120
        // level 3, and 180 or more stays at the cap of 4.
        int sneakTicks = state.rapidTicks - CROUCH_WARMUP_TICKS;
        int regenerationLevel = Math.min(
                MAX_REGENERATION_LEVEL,
                1 + sneakTicks / RAMP_INTERVAL_TICKS
        );
        // Duration 12 ticks is refreshed every tick, so the effect ends soon after the conditions
        // stop; the amplifier is the level minus one.
        player.method_6092(new class_1293(
                RAPID_REGENERATION,
                12,
                regenerationLevel - 1,
                true,
                true,
                true
        ));

        // Ticks between heals per level; e.g. level 1 heals at sneakTicks 0 and 40, level 2 at 60
        // and 90, level 3 at 120, 140 and 160.
        int interval = switch (regenerationLevel) {
            case 1 -> 40;
            case 2 -> 30;
            case 3 -> 20;
            default -> 10;
        };

        if (sneakTicks % interval == 0) {
            // The 0.001 tolerance treats float health within a hair of maximum as full.
            if (player.method_6032() < player.method_6063() - 0.001f) {
                player.method_6025(1.0f);
            }
            // The pool grows by 1.0 per heal interval only while health is already full, so an
            // empty pool needs 12 grants; at level 4 that is 120 ticks.
            if (pieces >= 5 && player.method_6032() >= player.method_6063() - 0.001f && storedDamage < MAX_ARMORED_DAMAGE) {
                float previousStoredDamage = storedDamage;
                storedDamage = Math.min(MAX_ARMORED_DAMAGE, storedDamage + 1.0f);
                writeArmoredDamage(player, storedDamage);
                // The message and sound fire only on the grant that brings the pool to exactly 12.
                if (previousStoredDamage < MAX_ARMORED_DAMAGE && storedDamage >= MAX_ARMORED_DAMAGE) {
                    player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.armored_hearts_granted"), true);
                    player.method_5783(class_3417.field_14703, 0.6f, 1.35f);
                }
            }
        }

        syncArmoredHeartEffect(player, storedDamage);
    }

    private static boolean allowDamage(class_1309 entity, class_1282 source, float amount) {
        // Zero or negative amounts do not count as combat.
        if (amount <= 0.0f) {
            return true;
        }
        // Only a player attacker is marked; its regeneration marker is removed on its next tick
        // because the cooldown check fails.
        if (source.method_5529() instanceof class_3222 attacker) {
            markCombat(attacker);
        }
        if (entity instanceof class_3222 player) {
            markCombat(player);
            stopRapidRegeneration(player, state(player));
        }
        return true;
    }

    /**
     * Returns the damage that should still reach the player. Example: pool 12, hit 5 absorbs 5,
     * passes 2.5 and leaves 7; pool 4, hit 10 absorbs 4, passes 6 plus 2 = 8 and breaks the pool.
     */
    public static float absorbArmoredDamage(class_3222 player, class_1282 source, float amount) {
        // Damage that bypasses invulnerability bypasses the pool too.
        if (amount <= 0.0f || source.method_48789(class_8103.field_42242) || countRadiantOmenPieces(player) < 5) {
            return amount;
        }

        float stored = readArmoredDamage(player);
        if (stored <= 0.0f) {
            return amount;
        }

        float absorbed = Math.min(amount, stored);
        // The absorbed share is halved rather than removed, so the pool only softens hits up to
        // its size.
        float passedDamage = Math.max(0.0f, amount - absorbed) + absorbed * 0.5f;
        float remainingStored = Math.max(0.0f, stored - absorbed);
        writeArmoredDamage(player, remainingStored);
        syncArmoredHeartEffect(player, remainingStored);
        if (remainingStored > 0.0f) {
            player.method_7353(class_2561.method_43469(
                    "message.ixbenia_radiant_omen_set_bonuses.armored_hearts_remaining",
                    formatDamage(remainingStored)
            ), true);
            player.method_5783(class_3417.field_15150, 0.65f, 1.45f);
        } else {
            player.method_7353(class_2561.method_43471("message.ixbenia_radiant_omen_set_bonuses.armored_hearts_broken"), true);
            player.method_5783(class_3417.field_15239, 0.75f, 1.1f);
        }
        return passedDamage;
    }

    private static void markCombat(class_3222 player) {
        // Without a server there is no tick counter to stamp, so the call does nothing.
        MinecraftServer server = player.method_5682();
        if (server == null) {
            return;
        }
        PlayerState state = state(player);
        state.lastCombatTick = server.method_3780();
        // Resetting here restarts the warmup, so regeneration needs a fresh full cooldown and
        // crouch.
        state.rapidTicks = 0;
    }

    private static void stopRapidRegeneration(class_3222 player, PlayerState state) {
        // Skips the removal call on ordinary ticks when nothing is active, since this runs every
        // tick a player is not regenerating.
        if (state.rapidTicks > 0 || player.method_6059(RAPID_REGENERATION)) {
            player.method_6016(RAPID_REGENERATION);
        }
        state.rapidTicks = 0;
    }

    /**
     * Each slot category counts once, so two helmets still give 1; the result ranges from 0 to 5.
     */
    static int countRadiantOmenPieces(class_1657 player) {
        boolean head = false, chest = false, legs = false, feet = false, wings = false;
        for (class_1799 stack : player.method_5661()) {
            String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            head |= HEAD_IDS.contains(id);
            chest |= CHEST_ID.equals(id);
            legs |= LEGS_ID.equals(id);
            feet |= FEET_ID.equals(id);
            wings |= WING_IDS.contains(id);
        }
        // Wings count once whether found in armor slots, through Accessories, or both.
        return (head ? 1 : 0) + (chest ? 1 : 0) + (legs ? 1 : 0) + (feet ? 1 : 0)
                + (wings | AccessoriesBridge.hasRadiantOmenWings(player) ? 1 : 0);
    }

    private static PlayerState state(class_3222 player) {
        return STATES.computeIfAbsent(player.method_5667(), id -> new PlayerState());
    }

    private static float readArmoredDamage(class_3222 player) {
        int scaledDamage = 0;
        boolean hasScaledTag = false;
        int legacyHearts = 0;
        // The largest parsed value wins across duplicate tags, and tags with a non-integer suffix
        // are skipped.
        for (String tag : player.method_5752()) {
            if (tag.startsWith(DAMAGE_TAG_PREFIX)) {
                hasScaledTag = true;
                try {
                    scaledDamage = Math.max(
                            scaledDamage,
                            Integer.parseInt(tag.substring(DAMAGE_TAG_PREFIX.length()))
                    );
                } catch (NumberFormatException ignored) {
                }
            } else if (tag.startsWith(LEGACY_CHARGE_TAG_PREFIX)) {
                try {
                    legacyHearts = Math.max(
                            legacyHearts,
                            Integer.parseInt(tag.substring(LEGACY_CHARGE_TAG_PREFIX.length()))
                    );
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Legacy tags are migrated only when no scaled tag exists. The value is clamped to 12, and
        // absorption drops by (count + 1) / 2, never below zero: 5 gives 3.0, 4 gives
        // 2.5. The write removes the legacy tags, so this runs once.
        if (!hasScaledTag && legacyHearts > 0) {
            float migrated = Math.clamp(legacyHearts, 0.0f, MAX_ARMORED_DAMAGE);
            player.method_6073(Math.max(0.0f, player.method_6067() - (legacyHearts + 1) / 2.0f));
            writeArmoredDamage(player, migrated);
            return migrated;
        }
        // Example: tag suffix 750 reads as 7.5, and any suffix above 1200 reads as 12.
        return Math.clamp(
                scaledDamage / (float) DAMAGE_STORAGE_SCALE,
                0.0f,
                MAX_ARMORED_DAMAGE
        );
    }

    private static void writeArmoredDamage(class_3222 player, float value) {
        // Tags are copied to a list first so none are removed from the tag set while it is being
        // streamed.
        player.method_5752().stream()
                .filter(tag -> tag.startsWith(DAMAGE_TAG_PREFIX) || tag.startsWith(LEGACY_CHARGE_TAG_PREFIX))
                .toList()
                .forEach(player::method_5738);
        // Rounds to hundredths, e.g. 3.456 becomes 346; zero or less writes no tag, so a missing
        // tag reads back as 0.
        int scaled = Math.round(Math.clamp(value, 0.0f, MAX_ARMORED_DAMAGE)
                * DAMAGE_STORAGE_SCALE);
        if (scaled > 0) {
            player.method_5780(DAMAGE_TAG_PREFIX + scaled);
        }
    }

    private static void syncArmoredHeartEffect(class_3222 player, float amount) {
        if (amount <= 0.0f) {
            player.method_6016(ARMORED_HEARTS);
            return;
        }

        // Rounds up so any nonzero pool shows at least 1, e.g. 0.5 shows 1 and 7.2 shows 8.
        int displayAmount = Math.clamp((int) Math.ceil(amount), 1, 12);
        // Hidden particles and icon, refreshed each tick with a 12-tick duration so it lapses
        // shortly after ticking stops.
        player.method_6092(new class_1293(
                ARMORED_HEARTS,
                12,
                displayAmount,
                true,
                false,
                false
        ));
    }

    private static String formatDamage(float value) {
        // Near-whole values print without a decimal, e.g. 7.0 gives "7" and 7.46 gives "7.5".
        if (Math.abs(value - Math.round(value)) < 0.01f) {
            return Integer.toString(Math.round(value));
        }
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static final class PlayerState {
        // Far enough in the past that a fresh player starts out of combat.
        private int lastCombatTick = Integer.MIN_VALUE / 2;
        /**
         * Consecutive qualifying sneak ticks, including the warmup; zero means not regenerating.
         */
        private int rapidTicks;
    }

    /**
     * Supplies only a beneficial category and a color and overrides no methods, so all bonus
     * behavior lives in the outer class.
     */
    private static final class MarkerStatusEffect extends class_1291 {
        private MarkerStatusEffect(int color) {
            super(class_4081.field_18271, color);
        }
    }

    /**
     * Reaches the Accessories API by reflection so this mod loads without it; method handles are
     * looked up once and cached.
     */
    private static final class AccessoriesBridge {
        private static boolean initialized;
        private static Method getCapability;
        private static Method getAllEquipped;
        private static Method getStack;

        private static boolean hasRadiantOmenWings(class_1309 entity) {
            if (!FabricLoader.getInstance().isModLoaded("accessories")) {
                return false;
            }
            // Any reflection or linkage failure is swallowed and reported as no wings.
            try {
                initialize();
                Object capability = getCapability.invoke(null, entity);
                if (capability == null) {
                    return false;
                }
                Object equipped = getAllEquipped.invoke(capability);
                if (!(equipped instanceof Iterable<?> references)) {
                    return false;
                }
                for (Object reference : references) {
                    Object result = getStack.invoke(reference);
                    if (result instanceof class_1799 stack
                            && WING_IDS.contains(class_7923.field_41178.method_10221(stack.method_7909()).toString())) {
                        return true;
                    }
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
            }
            return false;
        }

        private static void initialize() throws ReflectiveOperationException {
            // initialized is set only after all three lookups succeed, so a failed lookup is
            // retried on the next call.
            if (initialized) {
                return;
            }
            Class<?> capabilityClass = Class.forName("io.wispforest.accessories.api.AccessoriesCapability");
            Class<?> referenceClass = Class.forName("io.wispforest.accessories.api.slot.SlotEntryReference");
            getCapability = capabilityClass.getMethod("get", class_1309.class);
            getAllEquipped = capabilityClass.getMethod("getAllEquipped");
            getStack = referenceClass.getMethod("stack");
            initialized = true;
        }
    }
}
