// Stand-in of Minecraft's integrated server: one world, its players, ticks and commands. What the
// players would see or hear is printed and kept for reading back.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final List<String> seen = new ArrayList<>();
    private final Map<String, Integer> ops = new HashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_3218 world = new class_3218(this);
    private class_2170 commandManager;
    private int ticks;
    public Runnable afterTick = () -> {};

    /**
     * Fires no SERVER_STARTING or SERVER_STARTED event, which Fabric's server start fires.
     */
    public void start() { commandManager = new class_2170(); }

    /** The player leaves the world: the server stops. */
    public void stop() { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }

    public class_3218 getOverworld() { return world; }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(this, null, 4, false, text -> seen("server: " + text.getString())); }

    public class_3324 method_3760() { return playerManager; }

    public int method_3780() { return ticks; }

    public int getPermissionLevel(GameProfile profile) { return ops.getOrDefault(profile.getName(), 0); }

    /** A player joins at the world spawn, with the given operator level. */
    public class_3222 addPlayer(String name, int opLevel) {
        class_3222 player = new class_3222(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        player.setPosition(0.5, 64.0, 0.5);
        ops.put(name, opLevel);
        playerManager.method_14571().add(player);
        world.spawnEntity(player);
        return player;
    }

    /**
     * Fires END_SERVER_TICK only; Fabric also fires START_SERVER_TICK before ticking the worlds.
     */
    public void tick() {
        ticks++;
        world.tickTime();
        for (class_1297 entity : List.copyOf(world.getEntities())) if (entity instanceof class_1309 living) living.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        afterTick.run();
    }

    public void tick(int count) { for (int i = 0; i < count; i++) tick(); }

    public void seen(String line) {
        seen.add(line);
        System.out.println(line);
    }
}
