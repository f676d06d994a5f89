// Stand-in of Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_1297 entity;
    private final int level;
    private final boolean silent;
    private final Consumer<class_2561> output;

    public class_2168(MinecraftServer server, class_1297 entity, int level, boolean silent, Consumer<class_2561> output) {
        this.server = server;
        this.entity = entity;
        this.level = level;
        this.silent = silent;
        this.output = output;
    }

    public MinecraftServer method_9211() { return server; }

    public class_1297 getEntity() { return entity; }

    public class_2168 method_9217() { return new class_2168(server, entity, level, true, output); }

    public boolean method_9259(int required) { return level >= required; }

    /**
     * broadcastToOps is ignored here; vanilla may also relay the feedback to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { if (!silent) output.accept(feedback.get()); }

    public void sendError(class_2561 message) { if (!silent) output.accept(message.method_27661().method_27692(class_124.field_1061)); }
}
