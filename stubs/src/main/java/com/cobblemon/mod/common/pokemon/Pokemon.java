// Stand-in of Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.moves.*;
import java.util.*;

public class Pokemon {
    private final Species species;
    private final Set<String> aspects = new HashSet<>();
    private final MoveSet moveSet = new MoveSet();
    public int level = 1, perfectIvs;
    public String ability;
    public boolean neutered;

    public Pokemon(Species species) { this.species = species; }

    public Species getSpecies() { return species; }

    public Set<String> getAspects() { return aspects; }

    public MoveSet getMoveSet() { return moveSet; }

    /**
     * Gives the whole learnset at any level; Cobblemon only gives level-up moves up to the current
     * level.
     */
    public Set<MoveTemplate> getAllAccessibleMoves() {
        Set<MoveTemplate> moves = new LinkedHashSet<>();
        for (String name : species.learnset()) moves.add(Moves.getByName(name));
        return moves;
    }
}
