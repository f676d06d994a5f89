// Stand-in of Minecraft's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    /**
     * Names match case-sensitively, unlike Minecraft, which ignores case.
     */
    public class_3222 getPlayer(String name) { return players.stream().filter(p -> p.method_7334().getName().equals(name)).findFirst().orElse(null); }
}
