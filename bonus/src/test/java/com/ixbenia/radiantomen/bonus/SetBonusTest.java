/*
 * Tests the Radiant Omen set bonuses on one server, booted once and shared by every test. Helpers
 * build registry items, dress a player with a chosen piece count, spawn mobs, and read
 * method_6032, method_6067 and an effect level as one string. Each test makes its own uniquely
 * named player through wearing, then drives ticks, attacks, damage and tags. It compares the
 * resulting state and the server's seen log, which take drains so each check sees only new lines.
 * The tests cover regeneration timing and ramp, the armored-hearts pool and its legacy tags, the
 * wing accessory, Dawn's Tithe lifesteal and cooldown text, Radiant Fury shield charge, and
 * enchanting rules.
 */
package com.ixbenia.radiantomen.bonus;

import static net.minecraft.class_1887.*;
import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;

import io.wispforest.accessories.api.AccessoriesCapability;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class SetBonusTest {
    static final MinecraftServer S = Main.boot("Steve");
    static final class_3218 W = S.getOverworld();
    static final class_8109 SRC = new class_8109();
    static final String REGEN = "rapid_regeneration", HEARTS = "armored_hearts", POOL = "ixbenia.radiant_omen.armored_damage.", TITHE = "ixbenia.radiant_omen.dawns_tithe_cooldown.";
    static final class_1268 MAIN = class_1268.field_5808, OFF = class_1268.field_5810;
    /**
     * Suffix for player names, so each wearing call gets a fresh player: P0, then P1, and so on.
     */
    static int players;

    static class_1799 stack(String name) { return new class_1799(field_41178.get(class_2960.method_60655("ixbenia", "radiant_omen_" + name))); }

    /**
     * Joins method_6032, method_6067 and the method_5578 level of the named effect from the mod
     * namespace with spaces, using -1 when the effect is absent; for example "11.0 0.0 0".
     */
    static String st(class_1309 e, String effect) {
        class_1293 i = e.method_6112(field_41174.entry(field_41174.get(class_2960.method_60655(RadiantOmenSetBonuses.MOD_ID, effect))));
        return e.method_6032() + " " + e.method_6067() + " " + (i == null ? -1 : i.method_5578());
    }

    static class_3222 wearing(int pieces) { return wear(S.addPlayer("P" + players++, 0), pieces); }

    /**
     * Clears all accessories, then fills helmet, chestplate, leggings and boots in that order
     * while pieces lasts, and sets the rest to field_8037. The wing goes on only if pieces is
     * still positive after four decrements: 5 gives four armor pieces plus the wing, 4 gives no
     * wing, and 0 leaves every slot empty.
     */
    static class_3222 wear(class_3222 p, int pieces) {
        AccessoriesCapability.get(p).getAllEquipped().clear();
        for (String name : new String[] {"helmet", "chestplate", "leggings", "boots"}) p.method_5673(((class_1738) stack(name).method_7909()).getSlotType(), pieces-- > 0 ? stack(name) : class_1799.field_8037);
        if (pieces > 0) AccessoriesCapability.get(p).equip(stack("wing"));
        return p;
    }

    /**
     * Spawns the entity at height 64 and returns it, so calls can be chained.
     */
    static <T extends class_1309> T at(T e, double x, double z) { e.setPosition(x, 64, z); return W.spawnEntity(e); }

    static class_1309 mob(double x, double z) { return at(new class_1309(W), x, z); }

    /** The player raises a Radiant Omen shield in the off hand and holds it up until it blocks. */
    static class_1799 raiseShield(class_3222 p) {
        class_1799 shield = stack("shield");
        p.method_6122(OFF, shield);
        p.useItem(OFF);
        S.tick(5);
        return shield;
    }

    static String take() { String s = String.join("\n", S.seen); S.seen.clear(); return s; }

    @Test void rapidRegeneration() {
        class_3222 p = wearing(3);
        p.setHealth(10);
        p.setSneaking(true);
        // After 59 sneaking ticks at 10 health nothing has happened; the 60th tick heals to 11 and
        // adds the effect at level 0.
        S.tick(59);
        String log = st(p, REGEN);
        S.tick();
        log += "|" + st(p, REGEN);
        // After an attack, 218 ticks pass without the effect and the next tick heals to 12. Taking
        // 1 damage then again leaves 218 ticks without the effect.
        p.attack(mob(50, 50));
        S.tick(218);
        log += "|" + st(p, REGEN);
        S.tick();
        log += "|" + st(p, REGEN);
        p.method_5643(SRC.generic(), 1);
        S.tick(218);
        assertEquals("10.0 0.0 -1|11.0 0.0 0|11.0 0.0 -1|12.0 0.0 0|11.0 0.0 -1", log + "|" + st(p, REGEN));
        // Back in a reloaded world, whose new server counts from zero, after a fight late in the last one.
        MinecraftServer last = new MinecraftServer(), next = new MinecraftServer();
        // The old server reaches tick 500 before the hit. On the new server, 60 sneaking ticks
        // still bring the reloaded player to 20.0 with the effect.
        last.tick(500);
        wear(last.addPlayer("Back", 0), 3).method_5643(SRC.generic(), 1);
        last.stop();
        class_3222 back = wear(next.addPlayer("Back", 0), 3);
        back.setSneaking(true);
        next.tick(60);
        assertEquals("20.0 0.0 0", st(back, REGEN));
    }

    @Test void pulsesAndRamp() {
        class_3222 p = wearing(4);
        p.setHealth(1);
        p.setSneaking(true);
        String pulses = "";
        // t starts at -59 so the 60th tick, the first pulse, is t 0. The string records every tick
        // that raised health, together with the effect level at that tick.
        for (int t = -59; t <= 240; t++) {
            float before = p.method_6032();
            S.tick();
            if (p.method_6032() > before) pulses += t + ":" + st(p, REGEN).split(" ")[2] + " ";
        }
        // The level climbs from 0 to 3 as pulses come closer together, reaching one pulse every 10
        // ticks from t 180 on.
        assertEquals("0:0 40:0 60:1 90:1 120:2 140:2 160:2 180:3 190:3 200:3 210:3 220:3 230:3 240:3 ", pulses);
        // Becoming a spectator removes the effect on the next tick.
        p.spectator = true;
        S.tick();
        assertEquals("15.0 0.0 -1", st(p, REGEN));
    }

    @Test void armoredHearts() {
        class_3222 p = wearing(5);
        p.setSneaking(true);
        S.tick(320);
        // Splitting on the message plus sound gives 2 parts only if the full message appears
        // exactly once in 320 ticks.
        assertEquals(2, take().split(p.method_7334().getName() + ": Armored Hearts full\nsound minecraft:block.beacon.activate", -1).length);
        p.setSneaking(false);
        // A 3-damage hit leaves 9 in the pool; 13 ticks later health is 18.5 and the effect level
        // is 9.
        p.method_5643(SRC.mobAttack(mob(50, 50)), 3);
        assertTrue(take().contains(": Armored Hearts: 9 damage left\nsound minecraft:item.shield.block"));
        S.tick(13);
        assertEquals("18.5 0.0 9", st(p, HEARTS));
    }

    @Test void poolArithmetic() {
        class_3222 p = wearing(5);
        p.method_5780(POOL + "400");
        // Out-of-world damage bypasses the pool: health drops to 18 and the 400 tag stays.
        p.method_5643(SRC.outOfWorld(), 2);
        assertEquals("18.0 [" + POOL + "400]", p.method_6032() + " " + p.method_5752());
        p.method_6073(4);
        // With method_6073 set to 4, 10 damage empties the pool, removes its tag and brings health
        // to 14.
        p.method_5643(SRC.generic(), 10);
        assertEquals("14.0 0.0 -1 []", st(p, HEARTS) + " " + p.method_5752());
        assertTrue(take().contains(": Armored Hearts broken\nsound minecraft:item.shield.break"));
        // The numbers fit a pool counted in hundredths: 725 less 0.5 damage is 6.75, reported
        // rounded as 6.8.
        p.method_5780(POOL + "725");
        p.method_5643(SRC.generic(), 0.5F);
        assertTrue(take().contains("Hearts: 6.8 damage left"));
        // Removing the boots drops the set below five pieces; after a tick the pool tag is gone
        // and health reads 13.75.
        p.method_5673(class_1304.FEET, class_1799.field_8037);
        S.tick();
        assertEquals("13.75 0.0 -1 []", st(p, HEARTS) + " " + p.method_5752());
    }

    @Test void legacyTags() {
        class_3222 p = wearing(5), q = wearing(5);
        String legacy = "ixbenia.radiant_omen.armored_hearts.";
        p.method_6073(6);
        q.method_6073(4);
        // Legacy tags hold whole units. p's 5 becomes 500 with effect level 5, and method_6067
        // goes from 6 to 3.0. q's two legacy tags merge into one 1200 tag at level 12.
        p.method_5780(legacy + "5");
        q.method_5752().addAll(Set.of(legacy + "20", legacy + "3"));
        // Two ticks give the migration time to run.
        S.tick(2);
        assertEquals(Set.of(POOL + "500"), p.method_5752());
        assertEquals(Set.of(POOL + "1200"), q.method_5752());
        assertEquals("20.0 3.0 5|20.0 0.0 12", st(p, HEARTS) + "|" + st(q, HEARTS));
    }

    @Test void accessoriesWing() {
        class_3222 p = wearing(4);
        AccessoriesCapability.get(p).equip(stack("sword"));
        // An equipped sword accessory adds nothing to the count; only the wing raises it.
        assertEquals(4, RadiantOmenSetBonuses.countRadiantOmenPieces(p));
        AccessoriesCapability.get(p).equip(stack("wing"));
        assertEquals(5, RadiantOmenSetBonuses.countRadiantOmenPieces(p));
    }

    @Test void dawnsTithe() {
        class_3222 p = wearing(5), q = wearing(4);
        for (class_3222 x : new class_3222[] {p, q}) {
            x.setSneaking(true);
            x.method_6122(MAIN, stack("sword"));
            // Both players swing the sword while crouching; only p, with the full set, arms the
            // tithe.
            x.networkHandler.method_12052(new class_2879(MAIN));
        }
        p.setHealth(10);
        // p starts at 10 health and hits two mobs, one of them at 2 health. It ends at 11.5 with
        // lifesteal level 0, while q stays at 20 without the effect.
        p.attack(mob(50, 50));
        class_1309 dying = mob(50, 50);
        dying.setHealth(2);
        p.attack(dying);
        assertEquals("11.5 0.0 0|20.0 0.0 -1", st(p, "lifesteal") + "|" + st(q, "lifesteal"));
        String seen = take();
        // A split count of 2 means the activation text, sound and heart particles appear exactly
        // once, and q's full-set message exactly once.
        assertEquals(2, seen.split("5s\nsound minecraft:block.beacon.power_select 0.75 1.45\nparticle minecraft:heart 8", -1).length);
        assertEquals(2, seen.split(q.method_7334().getName() + ": Dawn's Tithe needs the full set", -1).length);
        // The cooldown is a tag holding the world time at which it ends, here 6000 ticks ahead.
        assertTrue(p.method_5752().contains(TITHE + (W.method_8510() + 6000)));
        // After 100 ticks the effect is gone, but the health already gained stays.
        S.tick(100);
        assertEquals("11.5 0.0 -1", st(p, "lifesteal"));
    }

    @Test void titheCooldowns() {
        class_3222 p = wearing(5);
        p.setSneaking(true);
        p.method_6122(MAIN, stack("sword"));
        long now = W.method_8510();
        // Each case stores now plus an offset and checks the end of the reply. The results fit 20
        // ticks a second rounded up: 21 ticks shows 2s, and 1250 ticks, 62.5 s, shows 1m 03s. An
        // offset of 0 means no cooldown, so the hearts fire instead.
        for (String[] c : new String[][] {{"1", "in 1s"}, {"21", "in 2s"}, {"1250", "in 1m 03s"}, {"6000", "in 5m 00s"}, {"0", "heart 8 at 0.50 65.00 0.50"}}) {
            p.method_5752().clear();
            p.method_5780(TITHE + (now + Integer.parseInt(c[0])));
            p.attackBlock(class_2338.field_10980, class_2350.UP);
            assertTrue(take().endsWith(c[1]));
        }
    }

    @Test void radiantFury() {
        class_3222 p = wearing(0);
        class_1799 shield = raiseShield(p);
        class_1309 front = mob(0.5, 2.5), behind = mob(0.5, -1.5), side = mob(3.5, 0.5), far = mob(0.5, 4.6), stand = at(new class_1531(W), 1, 2);
        // Ten blocked 2-damage hits leave health at 20, cost the shield 10 durability of 500, and
        // fill the charge. The ninth hit plays the chime and the tenth announces that Fury is
        // ready.
        for (int i = 0; i < 10; i++) p.method_5643(SRC.mobAttack(front), 2);
        assertEquals("20.0 10 500", p.method_6032() + " " + shield.getDamage() + " " + shield.method_7936());
        assertTrue(take().matches("(?s).*charge 9/10\nsound minecraft:block.amethyst_block.chime 0.35 1.36.*Fury ready\nsound minecraft:block.beacon.activate 0.70 1.60"));
        p.setSneaking(true);
        p.useItem(OFF);
        // The release damages only the mob straight ahead, down to 16.0. The mob behind, the one
        // to the side, the one at distance 4.6 and the stand keep a combined 80.0, and the charge
        // resets to 0.
        assertEquals("16.0 80.0 0", front.method_6032() + " " + (behind.method_6032() + side.method_6032() + far.method_6032() + stand.method_6032()) + " " + RadiantOmenWeaponAbilities.getShieldCharge(shield));
        String seen = take();
        // 49 parts means 48 end_rod particles.
        assertEquals(49, seen.split("particle minecraft:end_rod", -1).length);
        assertTrue(seen.endsWith("Fury unleashed\nsound minecraft:item.trident.thunder 0.80 1.35"));
        // Recharging and using the shield again 20 ticks later reports the one-minute cooldown as
        // 59s left.
        for (int i = 0; i < 10; i++) p.method_5643(SRC.mobAttack(front), 2);
        S.tick(20);
        p.useItem(OFF);
        assertTrue(take().endsWith("Fury is ready in 59s"));
    }

    @Test void customGearEnchanting() {
        class_1799 sword = stack("sword"), wing = stack("wing"), axe = new class_1799(class_1802.field_22025);
        assertEquals(15, sword.method_7909().method_7837());
        assertTrue(tableAccepts(SHARPNESS, sword) && tableAccepts(PROTECTION, stack("helmet")));
        assertTrue(tableAccepts(UNBREAKING, sword) && anvilAccepts(UNBREAKING, stack("shield")));
        assertFalse(anvilAccepts(EFFICIENCY, sword));
        assertFalse(tableAccepts(SHARPNESS, axe));
        // The axe takes Sharpness at the anvil but not at the table; the wing's method_7923 stays
        // true until it carries Unbreaking.
        assertTrue(anvilAccepts(SHARPNESS, axe) && wing.method_7923());
        wing.getEnchantments().put(UNBREAKING, 1);
        assertFalse(wing.method_7923());
    }
}
