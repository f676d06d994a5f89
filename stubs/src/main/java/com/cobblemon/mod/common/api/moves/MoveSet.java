// Stand-in of Cobblemon's MoveSet: four slots, empty ones null.
package com.cobblemon.mod.common.api.moves;

public class MoveSet {
    private final Move[] moves = new Move[4];

    public Move get(int slot) { return moves[slot]; }

    public void setMove(int slot, Move move) { moves[slot] = move; }

    @Override public String toString() { return java.util.Arrays.stream(moves).map(m -> m == null ? "-" : m.getName()).toList().toString(); }
}
