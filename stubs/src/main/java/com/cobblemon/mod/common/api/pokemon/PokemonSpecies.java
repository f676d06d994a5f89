// Stand-in of Cobblemon's PokemonSpecies: the species and their learnsets.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;
import java.util.List;
import java.util.Map;

public final class PokemonSpecies {
    /**
     * Only two fixed species; Cobblemon loads every species from data.
     */
    private static final Map<String, Species> BY_NAME = Map.of(
            "scizor", new Species("Scizor", List.of("quickattack", "bulletpunch", "swordsdance", "uturn")),
            "pikachu", new Species("Pikachu", List.of("quickattack", "thunderbolt")));

    public static Species getByName(String name) { return BY_NAME.get(name.toLowerCase()); }
}
