// Stand-in of Minecraft's ItemUsageContext (class_1838). With no player, the yaw given is used, as
// automatic placement does.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_2338 pos;
    private final float yaw;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos, float yaw) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.yaw = yaw;
    }

    public class_1937 getWorld() { return world; }

    public class_1657 method_8036() { return player; }

    public class_1268 getHand() { return hand; }

    public class_1799 getStack() { return stack; }

    public class_2338 method_8037() { return pos; }

    /**
     * Vanilla's base class returns 0 without a player; this stub returns the stored yaw.
     */
    public float method_8044() { return player == null ? yaw : player.getYaw(); }
}
