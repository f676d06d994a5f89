// Stand-in of Minecraft's ItemPlacementContext (class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos, float yaw) {
        super(world, player, hand, stack, pos, yaw);
    }

    public class_1750(class_1657 player, class_1268 hand, class_2338 pos) {
        // Yaw is zero here; Minecraft uses the player's.
        this(player.getWorld(), player, hand, player.method_5998(hand), pos, 0.0F);
    }
}
