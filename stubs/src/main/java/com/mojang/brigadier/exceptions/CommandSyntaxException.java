// Stand-in of brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
    private final Message message;

    public CommandSyntaxException(Message message, ImmutableStringReader r) {
        // Omits brigadier's leading "..." when over ten characters are cut.
        super(message.getString() + (r == null ? "" : " at position " + r.getCursor() + ": "
                + r.getString().substring(Math.max(0, r.getCursor() - 10), r.getCursor()) + "<--[HERE]"));
        this.message = message;
    }

    public Message getRawMessage() { return message; }
}
