// Stand-in of Cobblemon's Moves: the moves in data/cobblemon/moves.json.
package com.cobblemon.mod.common.api.moves;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class Moves {
    private static final Map<String, MoveTemplate> BY_NAME = new HashMap<>();

    static {
        // Loaded once from the classpath, not on data-pack reload as in Cobblemon.
        for (MoveTemplate move : new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream("data/cobblemon/moves.json")), MoveTemplate[].class)) BY_NAME.put(move.getName(), move);
    }

    public static MoveTemplate getByName(String name) { return BY_NAME.get(name); }
}
