// Stand-in of Cobblemon's InBattleMove: a move as the battle request offers it.
package com.cobblemon.mod.common.battles;

public record InBattleMove(String id) {
    public String getId() { return id; }
}
