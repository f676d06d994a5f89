// Stand-in of Cobblemon's Move: a move a Pokémon knows.
package com.cobblemon.mod.common.api.moves;

public record Move(MoveTemplate template) {
    public String getName() { return template.getName(); }
}
