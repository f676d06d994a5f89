// Stand-in of brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.IntPredicate;

public class StringReader implements ImmutableStringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public String getRemaining() { return string.substring(cursor); }
    public void skipWhitespace() { while (canRead() && peek() == ' ') skip(); }

    /**
     * Takes any Unicode letter or digit plus @ and :, beyond brigadier's ASCII, _, -, . and +.
     */
    public String readUnquotedString() { return read(c -> Character.isLetterOrDigit(c) || "_-.+@:".indexOf(c) >= 0); }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        try {
            return Integer.parseInt(read(c -> Character.isDigit(c) || c == '-'));
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(new LiteralMessage("Expected integer"), this);
        }
    }

    private String read(IntPredicate allowed) {
        int start = cursor;
        while (canRead() && allowed.test(peek())) skip();
        return string.substring(start, cursor);
    }
}
