// Stand-in of the game's start: boots vanilla content, the mods' main then client entrypoints, the
// integrated server with its world and one local player (op level 4), then runs each console line
// through the server's command dispatcher as that player.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private static MinecraftServer server;

    private Main() {}

    public static synchronized MinecraftServer boot(String playerName) {
        if (server != null) return server;
        java.util.Objects.requireNonNull(class_1887.EFFICIENCY, "vanilla content");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        server = new MinecraftServer();
        server.start();
        class_3222 player = server.addPlayer(playerName, 4);
        class_310.method_1551().join(player);
        server.afterTick = () -> class_310.method_1551().sync();
        return server;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = boot(args.length > 0 ? args[0] : "Player");
        class_3222 player = server.method_3760().method_14571().get(0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            int result = server.method_3734().execute(player.getCommandSource(), line.trim());
            System.out.println("> " + result);
        }
    }
}
