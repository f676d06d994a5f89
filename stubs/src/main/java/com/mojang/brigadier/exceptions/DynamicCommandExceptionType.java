// Stand-in of brigadier's DynamicCommandExceptionType.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;
import java.util.function.Function;

public record DynamicCommandExceptionType(Function<Object, Message> function) {
    public CommandSyntaxException create(Object arg) { return createWithContext(null, arg); }
    public CommandSyntaxException createWithContext(ImmutableStringReader r, Object arg) {
        return new CommandSyntaxException(function.apply(arg), r);
    }
}
