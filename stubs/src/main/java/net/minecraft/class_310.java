// Stand-in of Minecraft's MinecraftClient (class_310): the client's world and player, options and font.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_1937 world = new class_1937(true);
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    private class_3222 serverPlayer;

    public static class_310 method_1551() { return INSTANCE; }

    public void join(class_3222 player) {
        serverPlayer = player;
        field_1724 = world.spawnEntity(new class_746(world, player.method_7334()));
        sync();
    }

    /** What the network would carry after a server tick: the server player's state. */
    public void sync() { if (field_1724 != null) field_1724.mirror(serverPlayer); }
}
