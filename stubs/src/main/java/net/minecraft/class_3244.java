// Stand-in of Minecraft's ServerPlayNetworkHandler (class_3244): the packets the mods hook.
package net.minecraft;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) { this.field_14140 = player; }

    private boolean onMainThread;

    /** Entered first on the network thread, which hands the packet to the main thread and stops there. */
    public void method_12052(class_2879 packet) {
        if (!onMainThread) { onMainThread = true; try { method_12052(packet); } finally { onMainThread = false; } return; }
        field_14140.method_5682().seen("swing " + field_14140.method_7334().getName() + " " + packet.method_12512());
    }
}
