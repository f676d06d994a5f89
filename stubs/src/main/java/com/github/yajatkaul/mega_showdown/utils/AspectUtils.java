// Stand-in of MegaShowdown's AspectUtils.
package com.github.yajatkaul.mega_showdown.utils;

import com.cobblemon.mod.common.api.moves.MoveSet;
import com.cobblemon.mod.common.pokemon.Pokemon;

public final class AspectUtils {
    /** Empties each slot whose move the Pokémon can no longer access. */
    public static void cleanMoveset(Pokemon pokemon) {
        MoveSet moves = pokemon.getMoveSet();
        for (int slot = 0; slot < 4; slot++) if (moves.get(slot) != null && !pokemon.getAllAccessibleMoves().contains(moves.get(slot).template())) moves.setMove(slot, null);
    }
}
