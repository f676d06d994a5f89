// Stand-in of Minecraft's ServerWorld (class_3218): its sounds and particles are seen by the players.
package net.minecraft;

import java.util.Locale;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public void tickTime() { time++; }

    public class_26 getPersistentStateManager() { return persistentStates; }

    @Override
    public void playSound(class_1297 source, class_3414 sound, float volume, float pitch) {
        server.seen(String.format(Locale.ROOT, "sound %s %.2f %.2f", sound.id(), volume, pitch));
    }

    /**
     * Returns 1 and ignores spread and speed; Minecraft returns how many players were sent the
     * particles.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        server.seen(String.format(Locale.ROOT, "particle %s %d at %.2f %.2f %.2f", particle.id(), count, x, y, z));
        return 1;
    }
}
