package com.ixbenia.radiantomen;

import static com.ixbenia.radiantomen.RadiantOmenScizorMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.github.yajatkaul.mega_showdown.utils.AspectUtils;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RadiantOmenScizorTest {
    static final net.minecraft.server.MinecraftServer server = net.minecraft.client.main.Main.boot("Steve");
    static final class_3218 world = server.getOverworld();
    static final class_1268 MAIN = class_1268.field_5808;

    static int run(class_3222 player, String command) { return server.method_3734().execute(player.getCommandSource(), "radiantscizor " + command); }

    static void seen(String... lines) { assertTrue(server.seen.containsAll(List.of(lines))); }

    static List<Pokemon> party(class_3222 player) { return com.cobblemon.mod.common.util.PlayerExtensionsKt.party(player); }

    static String moves(Pokemon p) {
        String names = "";
        for (int i = 0; i < 4; i++) names += p.getMoveSet().get(i) == null ? "- " : p.getMoveSet().get(i).getName() + " ";
        return names;
    }

    static Pokemon pokemon(String species, boolean radiant, String... moves) {
        Pokemon p = new Pokemon(PokemonSpecies.getByName(species));
        if (radiant) p.getAspects().add("radiant_omen");
        for (int i = 0; i < moves.length; i++) p.getMoveSet().setMove(i, Moves.getByName(moves[i]).create());
        return p;
    }

    static List<class_2561> tooltip(class_1792 item) { return new class_1799(item).method_7950(class_1792.class_9635.DEFAULT, null, class_1836.BASIC); }

    static int place(class_1792 item, class_3222 player, int z, float yaw) {
        class_2338 pos = new class_2338(0, 64, z);
        ((class_1747) item).method_7712(new class_1750(world, player, MAIN, new class_1799(item), pos, yaw));
        return world.getBlockState(pos).method_11654(PlushyBlock.ROTATION);
    }

    @Test void giveCommand() {
        class_3222 op = server.addPlayer("Op", 2), al = server.addPlayer("Al", 0);
        assertEquals(List.of(0, 0, 0, 1), List.of(run(al, "give Al"), run(op, "give Al 0"), run(op, "give Al 101"), run(op, "give Al")));
        seen("chat Al: You received an exclusive Radiant Omen Scizor!", "chat Op: Granted Radiant Omen Scizor to 1 player(s).");
        Pokemon p = party(al).get(0);
        assertEquals(List.of("Scizor", 20, Set.of("radiant_omen"), "technician", 6, true, "omenedgeveilrend bulletpunch swordsdance uturn "), List.of(p.getSpecies().getName(), p.level, p.getAspects(), p.ability, p.perfectIvs, p.neutered, moves(p)));
        assertEquals(server.method_3760().method_14571().size(), run(op, "give @a 55"));
        assertEquals(55, party(al).get(1).level);
    }

    @Test void voucherCommand() {
        class_3222 v = server.addPlayer("V", 2);
        assertEquals(List.of(1, 1, 0, 0), List.of(run(v, "voucher V"), run(v, "voucher V 64"), run(v, "voucher V 65"), run(v, "voucher X")));
        assertEquals(65, v.count(RADIANT_OMEN_SCIZOR_VOUCHER));
        seen("chat V: Granted Radiant Omen Scizor voucher(s) to 1 player(s).");
    }

    @Test void voucherLooks() {
        class_1799 stack = new class_1799(RADIANT_OMEN_SCIZOR_VOUCHER);
        assertEquals(new class_2583(0xFFAA00, Set.of(class_124.field_1067)), stack.getName().getStyle());
        assertTrue(RADIANT_OMEN_SCIZOR_VOUCHER.method_7886(stack));
        List<class_2561> lines = tooltip(RADIANT_OMEN_SCIZOR_VOUCHER);
        assertEquals("Radiant Omen Scizor Voucher Contains:  Sample Network Black Market Vouchers", lines.get(0) + " " + lines.get(2) + " " + lines.get(4) + " " + lines.get(7));
    }

    @Test void summerRaidSoul() {
        class_3222 s = server.addPlayer("S", 0), gone = new class_3222(world, new com.mojang.authlib.GameProfile(UUID.randomUUID(), "Gone"));
        class_746 client = class_310.method_1551().field_1724;
        for (class_1657 p : List.of(s, gone, client)) p.method_6122(MAIN, new class_1799(SUMMER_RAID_SOUL, 2));
        assertEquals(class_1269.CONSUME, s.useItem(MAIN).result());
        s.method_31549().field_7477 = true;
        s.useItem(MAIN);
        seen("sound minecraft:ui.toast.challenge_complete 1.00 1.00", "chat S: The Summer Raid Soul released a Radiant Omen Scizor!");
        assertFalse(server.seen.contains("chat S: You received an exclusive Radiant Omen Scizor!"));
        assertEquals(List.of(class_1269.FAIL, class_1269.SUCCESS), List.of(gone.useItem(MAIN).result(), client.useItem(MAIN).result()));
        seen("chat Gone: The Summer Raid Soul could not be redeemed. Please contact a staff member.");
        assertEquals(List.of(1, 2, 2, 2, 20), List.of(s.method_5998(MAIN).getCount(), gone.method_5998(MAIN).getCount(), client.method_5998(MAIN).getCount(), party(s).size(), party(s).get(0).level));
    }

    @Test void plushies() {
        assertEquals(Collections.nCopies(9, 16733525), colors(SCIZOR_PLUSHY_ITEM));
        assertEquals(List.of(8255999, 9425919, 11115775, 13733119, 16748504, 16761064, 16773301, 11075568), colors(GIANT_SCIZOR_PLUSHY_ITEM));
        class_3222 p = server.addPlayer("P", 0);
        p.setPosition(0.5, 64, 0.5);
        int north = place(SCIZOR_PLUSHY_ITEM, p, 5, 0);
        p.setPosition(0.5, 64, 20.5);
        assertEquals(List.of(0, 4, 7, 2), List.of(north, place(SCIZOR_PLUSHY_ITEM, p, 6, 0), place(GIANT_SCIZOR_PLUSHY_ITEM, null, 7, -30), place(GIANT_SCIZOR_PLUSHY_ITEM, null, 8, 100)));
        assertEquals(4, world.getBlockEntities().size());
        for (class_2586 e : world.getBlockEntities()) assertEquals(e.getPos().method_10260() > 6, ((PlushyBlockEntity) e).isGiant() && e.getType() == PLUSHY_BLOCK_ENTITY);
        class_2680 state = world.getBlockState(new class_2338(0, 64, 8));
        List<Integer> moved = new ArrayList<>();
        for (class_2470 r : class_2470.values()) moved.add(state.rotate(r).method_11654(PlushyBlock.ROTATION));
        for (class_2415 m : class_2415.values()) moved.add(state.mirror(m).method_11654(PlushyBlock.ROTATION));
        assertEquals(List.of(2, 4, 6, 0, 2, 6, 2), moved);
    }

    static List<Integer> colors(class_1792 item) { return tooltip(item).getLast().getSiblings().stream().map(t -> t.getStyle().color()).toList(); }

    @Test void cobblemonHooks() {
        Pokemon scizor = pokemon("scizor", true, "bulletpunch", "omenedgeclaimbreaker", "swordsdance"), base = pokemon("scizor", true, "uturn"), pikachu = pokemon("pikachu", false, "thunderbolt", "omenedgeveilrend");
        assertEquals("[quickattack, bulletpunch, swordsdance, uturn, omenedgeveilrend]", scizor.getAllAccessibleMoves().stream().map(m -> m.getName()).toList().toString());
        assertEquals(List.of(4, 2), List.of(pokemon("scizor", false).getAllAccessibleMoves().size(), pikachu.getAllAccessibleMoves().size()));
        for (Pokemon p : List.of(scizor, base, pikachu)) AspectUtils.cleanMoveset(p);
        assertEquals("bulletpunch omenedgeclaimbreaker swordsdance - uturn omenedgeveilrend - - thunderbolt - - - ", moves(scizor) + moves(base) + moves(pikachu));
        new com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection();
    }

    @Test void savingPersistentStates() {
        class_26 states = world.getPersistentStateManager();
        List<String> saved = new ArrayList<>();
        states.set("raid", id -> { saved.add(id); states.set("late", saved::add); });
        states.method_125();
        assertEquals(List.of("raid", "late"), saved);
    }
}
