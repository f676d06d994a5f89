/*
 * Keeps an Omen Edge move on a radiant_omen Scizor across cleanMoveset. The HEAD hook records
 * which slot holds an Omen Edge form, or inserts the default form into the first empty slot, and
 * stores that in a thread-local. The RETURN hook, on the same thread, puts the move back if the
 * cleanup left no Omen Edge form at all.
 */
package com.ixbenia.radiantomen.mixin.compat;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.moves.MoveSet;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.pokemon.Pokemon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.github.yajatkaul.mega_showdown.utils.AspectUtils", remap = false)
public abstract class MegaShowdownMovesetMixin {
    @Unique private static final ThreadLocal<SavedOmenMove> ixbenia$savedOmenMove = new ThreadLocal<>();
    @Inject(method = "cleanMoveset", at = @At("HEAD"), remap = false)
    private static void ixbenia$rememberOmenEdge(Pokemon pokemon, CallbackInfo ci) {
        // Cleared first, so a record left by a call that never reached the RETURN hook cannot be
        // reused.
        ixbenia$savedOmenMove.remove();
        if (!ixbenia$isRadiantOmenScizor(pokemon)) return;
        MoveSet moveSet = pokemon.getMoveSet();
        // Only the first of the four slots holding an Omen Edge form is remembered.
        for (int slot = 0; slot < 4; slot++) {
            Move move = moveSet.get(slot);
            if (move != null && ixbenia$isOmenEdge(move.getName())) {
                ixbenia$savedOmenMove.set(new SavedOmenMove(pokemon, slot, move));
                return;
            }
        }
        // With no Omen Edge form present, the default is inserted before the cleanup runs. Nothing
        // is recorded if that move is unregistered or all four slots are full.
        MoveTemplate defaultMove = Moves.getByName("omenedgeveilrend");
        if (defaultMove == null) return;
        for (int slot = 0; slot < 4; slot++) {
            if (moveSet.get(slot) == null) {
                Move move = defaultMove.create();
                moveSet.setMove(slot, move);
                ixbenia$savedOmenMove.set(new SavedOmenMove(pokemon, slot, move));
                return;
            }
        }
    }
    @Inject(method = "cleanMoveset", at = @At("RETURN"), remap = false)
    private static void ixbenia$restoreOmenEdge(Pokemon pokemon, CallbackInfo ci) {
        SavedOmenMove saved = ixbenia$savedOmenMove.get();
        ixbenia$savedOmenMove.remove();
        // The identity check ignores a record made for a different Pokemon.
        if (saved == null || saved.pokemon() != pokemon) return;
        MoveSet moveSet = pokemon.getMoveSet();
        for (int slot = 0; slot < 4; slot++) {
            Move move = moveSet.get(slot);
            // Any surviving Omen Edge form means the cleanup kept it, so nothing is restored.
            if (move != null && ixbenia$isOmenEdge(move.getName())) return;
        }
        // The saved move goes back into its original slot, replacing whatever the cleanup put
        // there.
        moveSet.setMove(saved.slot(), saved.move());
    }
    @Unique private static boolean ixbenia$isRadiantOmenScizor(Pokemon pokemon) {
        return pokemon != null && "Scizor".equalsIgnoreCase(pokemon.getSpecies().getName()) &&
                pokemon.getAspects().contains("radiant_omen");
    }
    @Unique private static boolean ixbenia$isOmenEdge(String moveName) {
        return "omenedgeveilrend".equals(moveName) || "omenedgeveilrendprimed".equals(moveName) ||
                "omenedgeclaimbreaker".equals(moveName) || "omenedgeexitwound".equals(moveName);
    }
    @Unique private record SavedOmenMove(Pokemon pokemon, int slot, Move move) {}
}
