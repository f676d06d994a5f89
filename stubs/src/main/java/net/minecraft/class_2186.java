// Stand-in of Minecraft's EntityArgumentType (class_2186): a player name, or @a, @p, @s, @r.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.List;

public final class class_2186 implements ArgumentType<String> {
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

    private class_2186() {}

    public static class_2186 method_9308() { return new class_2186(); }

    /**
     * Reads one word; vanilla's bracketed selector options are not parsed.
     */
    @Override public String parse(StringReader reader) throws CommandSyntaxException { return reader.readUnquotedString(); }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        class_2168 source = context.getSource();
        List<class_3222> players = source.method_9211().method_3760().method_14571();
        List<class_3222> found = switch (selector) {
            case "@a" -> players;
            // @p and @r both give the first player; vanilla picks the nearest or a random one.
            case "@p", "@r" -> players.stream().limit(1).toList();
            case "@s" -> source.getEntity() instanceof class_3222 self ? List.of(self) : List.of();
            default -> players.stream().filter(p -> p.method_7334().getName().equalsIgnoreCase(selector)).toList();
        };
        if (found.isEmpty()) throw PLAYER_NOT_FOUND.create();
        return found;
    }
}
