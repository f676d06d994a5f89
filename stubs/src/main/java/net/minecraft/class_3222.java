// Stand-in of Minecraft's ServerPlayerEntity (class_3222): its messages and sounds reach the player.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 networkHandler = new class_3244(this);

    public class_3222(class_3218 world, GameProfile profile) { super(world, profile); }

    public class_3218 method_51469() { return (class_3218) world; }

    public MinecraftServer getServer() { return method_51469().getServer(); }

    public class_2168 getCommandSource() {
        return new class_2168(getServer(), this, getServer().getPermissionLevel(method_7334()), false, text -> method_7353(text, false));
    }

    /**
     * Recorded on the server as text, where Minecraft sends the message to the player's client.
     */
    @Override public void method_7353(class_2561 message, boolean overlay) { getServer().seen((overlay ? "actionbar " : "chat ") + method_7334().getName() + ": " + message.getString()); }

    @Override public void method_5783(class_3414 sound, float volume, float pitch) { world.playSound(this, sound, volume, pitch); }
}
