// Stand-in of brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

/**
 * Only the word and greedy forms exist here; brigadier's quotable-phrase form, string(), is
 * absent.
 */
public record StringArgumentType(boolean greedy) implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static StringArgumentType greedyString() { return new StringArgumentType(true); }
    public static String getString(CommandContext<?> c, String name) { return c.getArgument(name, String.class); }

    public String parse(StringReader r) {
        if (!greedy) return r.readUnquotedString();
        String rest = r.getRemaining();
        r.setCursor(r.getString().length());
        return rest;
    }
}
