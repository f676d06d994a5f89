/*
 * Tests the Radiant Omen Scizor mod on a booted server with player Steve. The tests cover the give
 * and voucher commands, the voucher and soul items, and plushy blocks with their rotation,
 * rendering and animation. They also cover the Cobblemon moveset hooks, the saving of states, and
 * the battle screen's Omen Edge page. Helpers run commands and return their integer results,
 * search the server's seen log without clearing it, and place plushies to read back their ROTATION
 * step. Because seen is never cleared, a match can come from an earlier test in the same run.
 */
package com.ixbenia.radiantomen;

import static com.cobblemon.mod.common.util.PlayerExtensionsKt.party;
import static com.ixbenia.radiantomen.RadiantOmenScizorMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class RadiantOmenScizorTest {
    static final net.minecraft.server.MinecraftServer server = net.minecraft.client.main.Main.boot("Steve");
    static final class_3218 world = server.getOverworld();
    static final class_3222 steve = server.method_3760().getPlayer("Steve");
    static final class_1268 MAIN = class_1268.field_5808;

    /**
     * Returns the command's integer result; the tests chain these results into digit strings.
     */
    static int run(class_3222 player, String command) { return server.method_3734().execute(player.getCommandSource(), command); }
    static int rs(String command) { return run(steve, "radiantscizor " + command); }
    static boolean seen(String text) { return server.seen.stream().anyMatch(l -> l.contains(text)); }
    /**
     * Gives Steve a Pokémon built from the property string and returns the last party member, the
     * one just added.
     */
    static Pokemon mon(String properties) { run(steve, "givepokemonother Steve " + properties); return party(steve).getLast(); }
    static List<class_2561> tooltip(class_1792 item) { return new class_1799(item).method_7950(class_1792.class_9635.DEFAULT, null, class_1836.BASIC); }
    static List<Integer> colors(class_1792 item) { return tooltip(item).getLast().getSiblings().stream().map(t -> t.getStyle().color()).toList(); }

    /**
     * Places the item at (0, 64, z) with the given yaw and player, which may be null, and returns
     * the block's ROTATION step.
     */
    static int place(class_1792 item, class_3222 player, int z, float yaw) {
        class_2338 pos = new class_2338(0, 64, z);
        ((class_1747) item).method_7712(new class_1750(world, player, MAIN, new class_1799(item), pos, yaw));
        return world.getBlockState(pos).method_11654(PlushyBlock.ROTATION);
    }

    @Test void give() {
        class_3222 al = server.addPlayer("Al", 0);
        // Al without permission gets 0, levels 0 and 101 get 0, and no level or level 55 get 1.
        // The default level is 20.
        assertEquals("00011", "" + run(al, "radiantscizor give Al") + rs("give Al 0") + rs("give Al 101") + rs("give Al") + rs("give Al 55"));
        assertTrue(seen("Al: You received an") && seen("Scizor to 1 player(s)."));
        Pokemon p = party(al).get(0);
        assertEquals("[Scizor, 20, 55, [radiant_omen], technician, 6, true, [omenedgeveilrend, bulletpunch, swordsdance, uturn]]", List.of(p.getSpecies().getName(), p.level, party(al).get(1).level, p.getAspects(), p.ability, p.perfectIvs, p.neutered, p.getMoveSet()).toString());
    }

    @Test void vouchers() {
        class_3222 v = server.addPlayer("V", 0);
        // 1 and then 64 succeed, while 65 and the unknown player X are refused, so V holds 1 + 64
        // = 65.
        assertEquals("1100 65", "" + rs("voucher V") + rs("voucher V 64") + rs("voucher V 65") + rs("voucher X") + " " + v.count(RADIANT_OMEN_SCIZOR_VOUCHER));
        assertTrue(seen("voucher(s) to 1 player(s)."));
    }

    @Test void voucherLooks() {
        class_1799 stack = new class_1799(RADIANT_OMEN_SCIZOR_VOUCHER);
        assertEquals(new class_2583(0xFFAA00, Set.of(class_124.field_1067)), stack.getName().getStyle());
        List<class_2561> lines = tooltip(RADIANT_OMEN_SCIZOR_VOUCHER);
        // method_7886 is true and the tooltip has 8 lines.
        assertEquals("true 8 Contains: Sample Network Black Market Vouchers", RADIANT_OMEN_SCIZOR_VOUCHER.method_7886(stack) + " " + lines.size() + " " + lines.get(2) + " " + lines.get(7));
    }

    @Test void summerRaidSoul() {
        class_3222 s = server.addPlayer("S", 0), g = new class_3222(world, new com.mojang.authlib.GameProfile(null, "Gone"));
        class_746 c = class_310.method_1551().field_1724;
        for (class_1657 p : List.of(s, g, c)) p.method_6122(MAIN, new class_1799(SUMMER_RAID_SOUL, 2));
        s.useItem(MAIN);
        s.method_31549().field_7477 = true;
        // With method_31549().field_7477 set, s's second use returns CONSUME. The player whose
        // GameProfile has a null id gets FAIL, and the client gets SUCCESS.
        assertEquals("CONSUME FAIL SUCCESS", s.useItem(MAIN).result() + " " + g.useItem(MAIN).result() + " " + c.useItem(MAIN).result());
        assertTrue(seen("toast.challenge_complete") && seen("Soul released") && seen("Gone: The Summer Raid") && !seen("S: You received"));
        // s's stack falls to 1 while g and c keep 2; s's party holds 2, the first at level 20.
        assertEquals("122220", "" + s.method_6047().getCount() + g.method_6047().getCount() + c.method_6047().getCount() + party(s).size() + party(s).get(0).level);
    }

    @Test void plushies() {
        assertEquals(Collections.nCopies(9, 16733525), colors(SCIZOR_PLUSHY_ITEM));
        assertEquals(8, new HashSet<>(colors(GIANT_SCIZOR_PLUSHY_ITEM)).size());
        // Without a player, yaw snaps to eighths: -30 rounds to -45, step 7, and 100 rounds to 90,
        // step 2. Steve at yaw 0 yields 0 at z 5 but 4 at z -5.
        assertEquals("0472", "" + place(SCIZOR_PLUSHY_ITEM, steve, 5, 0) + place(SCIZOR_PLUSHY_ITEM, steve, -5, 0) + place(GIANT_SCIZOR_PLUSHY_ITEM, null, 7, -30) + place(GIANT_SCIZOR_PLUSHY_ITEM, null, 8, 100));
        // The giant block entities are exactly those placed past z 6.
        for (class_2586 e : world.getBlockEntities()) assertTrue(e.getType() == PLUSHY_BLOCK_ENTITY && ((PlushyBlockEntity) e).isGiant() == e.getPos().method_10260() > 6);
        class_2680 s = world.getBlockState(new class_2338(0, 64, 8));
        String turns = "";
        for (class_2470 r : class_2470.values()) turns += s.rotate(r).method_11654(PlushyBlock.ROTATION);
        for (class_2415 m : class_2415.values()) turns += s.mirror(m).method_11654(PlushyBlock.ROTATION);
        // Starting from step 2, the four rotations give 2, 4, 6, 0, two steps per quarter, and the
        // three mirrors give 2, 2, 6.
        assertEquals("2460226", turns);
    }

    @Test void cobblemonHooks() {
        String r = "scizor aspect=radiant_omen moves=";
        Pokemon a = mon(r + "bulletpunch,omenedgeclaimbreaker,swordsdance"), b = mon(r + "uturn"), c = mon("pikachu moves=thunderbolt,omenedgeveilrend");
        // The radiant aspect adds one accessible move, with omenedgeveilrend last.
        assertEquals("5 4 omenedgeveilrend", a.getAllAccessibleMoves().size() + " " + mon("scizor").getAllAccessibleMoves().size() + " " + List.copyOf(a.getAllAccessibleMoves()).getLast().getName());
        for (Pokemon p : List.of(a, b, c)) com.github.yajatkaul.mega_showdown.utils.AspectUtils.cleanMoveset(p);
        // Cleaning keeps a's moves, gives b omenedgeveilrend, and strips it from the Pikachu c.
        assertEquals("[bulletpunch, omenedgeclaimbreaker, swordsdance, -][uturn, omenedgeveilrend, -, -][thunderbolt, -, -, -]", "" + a.getMoveSet() + b.getMoveSet() + c.getMoveSet());
    }

    @Test void savingStates() {
        class_26 states = world.getPersistentStateManager();
        List<String> saved = new ArrayList<>();
        // A state set while another is being saved must still be saved in the same method_125
        // pass.
        states.set("raid", id -> { saved.add(id); states.set("late", saved::add); });
        states.method_125();
        assertEquals(List.of("raid", "late"), saved);
    }

    @Test void placedPlushiesRender() {
        class_824 d = new class_824();
        class_4597 b = new class_4597();
        for (int z = -40; z < 41; z += 80) {
            int step = place(z > 0 ? GIANT_SCIZOR_PLUSHY_ITEM : SCIZOR_PLUSHY_ITEM, null, z, z > 0 ? -30 : 100);
            PlushyBlockEntity e = (PlushyBlockEntity) world.getBlockEntity(new class_2338(0, 64, z));
            // Distance 128 draws nothing and 127.9 draws once, which is why there are two draws in
            // total.
            for (double far : new double[] {128, 127.9}) d.render(e, new class_243(.5, 64.5, z + .5 + far), new class_4587(), b);
            var draw = b.draws.getLast();
            // The pose is the block centre turned by step times 45 degrees.
            assertTrue(new Matrix4f().translate(.5f, 0, .5f).rotateY((float) Math.toRadians(step * 45)).equals(draw.pose(), 1e-5f));
            for (class_2960 id : List.of(draw.model(), draw.layer().texture(), new PlushyGeoModel().getAnimationResource(e))) assertEquals(z > 0, id.path().contains("giant"));
            assertEquals("[Stage[name=animation.scizor.ground_idle, loop=true]] true", e.getAnimatableInstanceCache().getManager().getAnimationControllers().get("ground_idle").getCurrentRawAnimation().stages + " " + d.get(e).method_3563(e));
        }
        assertEquals(2, b.draws.size());
    }

    @Test void plushyItemsRender() {
        class_4597 b = new class_4597();
        for (int i = 0; i < 3; i++) {
            new class_918().render(null, new class_1799(i == 1 ? GIANT_SCIZOR_PLUSHY_ITEM : SCIZOR_PLUSHY_ITEM), class_811.GUI, 0, 0, new class_4587(), b);
            assertEquals(i == 1, b.draws.get(i).model().path().contains("giant"));
            // The plain item is scaled by 0.48 and the giant by 0.24.
            assertTrue(new Matrix4f().translate(.5f, 0, .5f).scale(i == 1 ? .24f : .48f).equals(b.draws.get(i).pose(), 1e-5f));
        }
    }

    /**
     * Drops the default text colour so the expected strings hold only positions and text.
     */
    static String frame(BattleMoveSelection s, int x, int y) { class_332 c = new class_332(0, 0); s.method_48579(c, x, y, 0); return String.join("|", c.drawn).replace(" FFFFFF", ""); }
    static BattleMoveSelection screen(String... moves) { return new BattleMoveSelection(Arrays.stream(moves).map(com.cobblemon.mod.common.battles.InBattleMove::new).toList()); }

    @Test void omenEdgePage() {
        BattleMoveSelection s = screen("bulletpunch", "omenedgeveilrendprimed", "uturn", "omenedgeclaimbreaker", "omenedgeveilrend", "omenedgeexitwound");
        s.gimmickButtons.add("tera");
        String home = "text 12 100 bulletpunch|text 109 100 uturn|text 12 127 omenedgeveilrend|fill 76 230 154 250 FF7E4CA8|fill 77 231 153 249 FF2E183E|text 88 236 Omen Edge";
        // The home page lists bulletpunch, uturn and the base omenedgeveilrend, then the Omen Edge
        // button. Clicking the button opens a page with the other three omen moves and a Back
        // button in other colours.
        assertEquals(home, frame(s, 154, 235));
        assertTrue(s.mousePrimaryClicked(76, 230));
        assertEquals("text 12 100 omenedgeveilrendprimed|text 109 100 omenedgeclaimbreaker|text 12 127 omenedgeexitwound|fill 76 230 154 250 FFFFD45A|fill 77 231 153 249 FF56316F|text 103 236 Back", frame(s, 153, 249));
        // A pick on the omen page sets chosen. Clicks at 80,240 and 153,249 open and close the
        // page, and a click at 300,5 hits nothing.
        assertEquals("trueomenedgeclaimbreakertrueomenedgeclaimbreakertruetruetruetruetruebackfalse", s.mousePrimaryClicked(110, 101) + s.chosen + s.mousePrimaryClicked(15, 235) + s.chosen + frame(s, 0, 0).equals(home) + s.mousePrimaryClicked(80, 240)
                + s.mousePrimaryClicked(153, 249) + frame(s, 0, 0).equals(home) + s.mousePrimaryClicked(15, 235) + s.chosen + s.mousePrimaryClicked(300, 5));
        BattleMoveSelection f = screen("omenedgeclaimbreaker", "omenedgeexitwound");
        // With only omen moves, no button is drawn: the click returns false and both moves stay on
        // the home page.
        assertEquals("falsetext 12 100 omenedgeclaimbreaker|text 109 100 omenedgeexitwound", f.mousePrimaryClicked(80, 240) + frame(f, 80, 240));
    }
}
