// Stand-in of Minecraft's PersistentStateManager (class_26): the world's persistent states by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> loadedStates = new HashMap<>();

    public void set(String id, class_18 state) { loadedStates.put(id, state); }

    public void method_125() { loadedStates.forEach((id, state) -> { if (state != null) state.save(id); }); }
}
