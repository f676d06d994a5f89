/*
 * Adds the omenedgeveilrend template to the set that Pokemon.getAllAccessibleMoves returns, only
 * for a Scizor, matched case-insensitively, that carries the radiant_omen aspect.
 */
package com.ixbenia.radiantomen.mixin.compat;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.LinkedHashSet;
import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Pokemon.class, remap = false)
public abstract class RadiantOmenMoveAccessMixin {
    @Inject(method = "getAllAccessibleMoves", at = @At("RETURN"), cancellable = true, remap = false)
    private void ixbenia$includeVeilrend(CallbackInfoReturnable<Set<MoveTemplate>> cir) {
        Pokemon pokemon = (Pokemon) (Object) this;
        if (!"Scizor".equalsIgnoreCase(pokemon.getSpecies().getName()) ||
                !pokemon.getAspects().contains("radiant_omen")) return;

        MoveTemplate move = Moves.getByName("omenedgeveilrend");
        Set<MoveTemplate> moves = cir.getReturnValue();
        // Nothing changes if the move is not registered or is already in the set.
        if (move == null || moves.contains(move)) return;

        // A new LinkedHashSet keeps the original order and appends the move last, without writing
        // into the returned set.
        Set<MoveTemplate> expanded = new LinkedHashSet<>(moves);
        expanded.add(move);
        cir.setReturnValue(expanded);
    }
}
