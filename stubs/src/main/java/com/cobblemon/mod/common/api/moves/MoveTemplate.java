// Stand-in of Cobblemon's MoveTemplate: a move as the server's data holds it.
package com.cobblemon.mod.common.api.moves;

public record MoveTemplate(String name, String type, int power) {
    public String getName() { return name; }

    public Move create() { return new Move(this); }
}
