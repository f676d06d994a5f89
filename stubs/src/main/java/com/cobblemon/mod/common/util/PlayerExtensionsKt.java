// Stand-in of Cobblemon's PlayerExtensionsKt: each player's party.
package com.cobblemon.mod.common.util;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;
import net.minecraft.class_3222;

public final class PlayerExtensionsKt {
    private static final Map<UUID, List<Pokemon>> PARTIES = new HashMap<>();

    /**
     * A plain in-memory list per player, not Cobblemon's party store.
     */
    public static List<Pokemon> party(class_3222 player) { return PARTIES.computeIfAbsent(player.method_5667(), id -> new ArrayList<>()); }
}
