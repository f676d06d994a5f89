// Stand-in of Minecraft's CommandManager (class_2170): the dispatcher, vanilla's give command, and
// running a command line for a source with its errors sent back.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import java.util.Collection;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * Only give is registered here, unlike vanilla, which registers every built-in command.
 */
public class class_2170 {
    private static final DynamicCommandExceptionType UNKNOWN_ITEM = new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown item '" + id + "'"));
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        // Takes a bare item id; vanilla's item argument also accepts components in brackets.
        ArgumentType<class_1792> item = reader -> {
            String id = reader.readUnquotedString();
            class_1792 found = class_7923.field_41178.get(class_2960.parse(id));
            if (found == null || found == class_1802.field_8162) throw UNKNOWN_ITEM.create(id);
            return found;
        };
        dispatcher.register(method_9247("give").requires(source -> source.method_9259(2))
                .then(method_9244("targets", class_2186.method_9308())
                        .then(method_9244("item", item)
                                .executes(c -> give(c.getSource(), class_2186.method_9312(c, "targets"), c.getArgument("item", class_1792.class), 1))
                                .then(method_9244("count", IntegerArgumentType.integer(1))
                                        .executes(c -> give(c.getSource(), class_2186.method_9312(c, "targets"), c.getArgument("item", class_1792.class), IntegerArgumentType.getInteger(c, "count")))))));
        // The environment is always integrated and the registry access is empty, whatever the real
        // setting.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_5364.INTEGRATED);
    }

    private static int give(class_2168 source, Collection<class_3222> targets, class_1792 item, int count) {
        for (class_3222 player : targets) player.give(new class_1799(item, count));
        String who = targets.size() == 1 ? targets.iterator().next().method_7334().getName() : targets.size() + " players";
        source.method_9226(() -> class_2561.method_43470("Gave " + count + " [").method_10852(new class_1799(item).getName()).method_10852(class_2561.method_43470("] to " + who)), true);
        return targets.size();
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    /** Runs one command line; a syntax or command error goes back to the source, and gives 0. */
    public int execute(class_2168 source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            source.sendError(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }

    public enum class_5364 { ALL, DEDICATED, INTEGRATED }
}
