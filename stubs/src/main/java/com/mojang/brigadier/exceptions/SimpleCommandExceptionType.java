// Stand-in of brigadier's SimpleCommandExceptionType.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public record SimpleCommandExceptionType(Message message) {
    public CommandSyntaxException create() { return new CommandSyntaxException(message, null); }
    public CommandSyntaxException createWithContext(ImmutableStringReader r) { return new CommandSyntaxException(message, r); }
}
