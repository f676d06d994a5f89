// Stand-in of Minecraft's PersistentState (class_18): world data written under its id.
package net.minecraft;

public interface class_18 {
    void save(String id);
}
