/*
 * Tests how the set bonuses are drawn on the client, using one player P taken from SetBonusTest's
 * booted server. dress sets P's pieces, tags and one mode flag, then ticks the server. draw runs a
 * drawing call on a 480x240 class_332 and joins the lines that call records in drawn, so each test
 * can compare exact text. The tests cover the armored-hearts HUD, the set-progress bar on four
 * screen types, and the tooltip lines of the sword and a charged shield. Every test changes P or
 * the shared server, so each one calls dress or wearing before it checks anything.
 */
package com.ixbenia.radiantomen.bonus;

import static com.ixbenia.radiantomen.bonus.SetBonusTest.*;
import static org.junit.jupiter.api.Assertions.*;

import io.wispforest.accessories.client.gui.*;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * The first entry of the server's player list; every test in this class reuses this one
     * player.
     */
    static final class_3222 P = S.method_3760().method_14571().get(0);

    /**
     * n goes to wear as the piece count. f picks one flag: 1 sets field_7477, 2 spectator, 3 the
     * client option field_1842, and 0 sets none; each call resets the other flags, so modes never
     * stack. t replaces the whole method_5752 set, and one tick lets the bonus code see the
     * change.
     */
    static void dress(int n, int f, String... t) {
        wear(P, n);
        P.method_5752().clear();
        P.method_5752().addAll(List.of(t));
        P.method_31549().field_7477 = f == 1;
        P.spectator = f == 2;
        class_310.method_1551().field_1690.field_1842 = f == 3;
        S.tick();
    }

    static String draw(Consumer<class_332> r) {
        class_332 g = new class_332(480, 240);
        r.accept(g);
        return String.join("\n", g.drawn);
    }

    static String screen(class_4068 s) { return draw(g -> s.method_25394(g, 0, 0, 0)); }

    static String hud() { return draw(g -> new class_329().method_1753(g, null)); }

    @Test void armoredHeartsHud() {
        String t = "\ntexture ixbenia_radiant_omen_set_bonuses:textures/gui/armored_hearts.png ";
        dress(5, 0, POOL + "900");
        // A 900 pool ends the HUD with one fill and then three texture draws at x 205, 213 and
        // 221; the first two use u 27 and the last uses u 0.
        assertTrue(hud().endsWith("fill 221 201 230 210 FFFF1313" + t + "205 201 27 0 9 9" + t + "213 201 27 0 9 9" + t + "221 201 0 0 9 9"));
        // f 0 with no pool tag draws no hearts texture, and neither do f 1 to 3 even with a 900
        // pool.
        for (int f = 0; f < 4; f++) {
            dress(5, f, f > 0 ? POOL + "900" : "");
            assertFalse(hud().contains("texture"));
        }
    }

    @Test void setProgress() {
        // bg appears on every screen. line adds the bar with the piece count, the Rapid
        // Regeneration count out of 3 with its colour, and the Armored Hearts colour, with its
        // count reusing the first argument.
        String bg = "fill 0 0 480 240 C0101010\nfill 152 37 328 203 FFC6C6C6", line = bg + "\nfill 40 4 440 17 60000000\ntext 42 6 FFAA00 Radiant Omen %d/5\ntext 138 6 555555   |  \ntext 168 6 %s Rapid Regeneration %d/3\ntext 300 6 555555   |  \ntext 330 6 %s Armored Hearts %1$d/5";
        dress(3, 0);
        // Three pieces give regen 3/3 in 55FF55 and hearts 3/5 in AAAAAA, identical on all four
        // screens.
        for (class_4068 s : new class_4068[] {new class_490(), new class_481(), new AccessoriesScreen(), new AccessoriesExperimentalScreen()}) assertEquals(String.format(line, 3, "55FF55", 3, "AAAAAA"), screen(s));
        dress(2, 0);
        assertEquals(String.format(line, 2, "AAAAAA", 2, "AAAAAA"), screen(new class_490()));
        dress(5, 1);
        // Flag 1 still shows the bar; with five pieces regen stays capped at 3/3 while hearts
        // reads 5/5 in 55FFFF.
        assertEquals(String.format(line, 5, "55FF55", 3, "55FFFF"), screen(new AccessoriesScreen()));
        // No pieces, or five pieces with flag 2 or 3, leave only the background.
        for (int f : new int[] {0, 2, 3}) {
            dress(f > 0 ? 5 : 0, f);
            assertEquals(bg, screen(new class_481()));
        }
    }

    @Test void tooltips() {
        class_3222 p = wearing(0);
        class_1799 shield = raiseShield(p);
        // Three blocked hits of 2 damage charge the shield to the 3/10 that its tooltip shows.
        for (int i = 0; i < 3; i++) p.method_5643(SRC.mobAttack(mob(0.5, 2.5)), 2);
        String tip = "";
        // subList(1, 3) skips the name line and keeps the two description lines of each tooltip.
        for (class_1799 s : new class_1799[] {stack("sword"), shield}) tip += s.method_7950(class_1792.class_9635.DEFAULT, p, class_1836.BASIC).subList(1, 3);
        assertEquals("[Dawn's Tithe, Crouch and swing with the full set: Lifesteal for 5 seconds (5 minute cooldown)][Radiant Fury charge 3/10, Blocked hits charge it; crouch and use at full charge to strike ahead (1 minute cooldown)]", tip);
    }
}
