// Stand-in of Cobblemon's Species: its name and the moves it learns.
package com.cobblemon.mod.common.pokemon;

import java.util.List;

public record Species(String name, List<String> learnset) {
    public String getName() { return name; }
}
