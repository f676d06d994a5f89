// Stand-in of DataFixerUpper's MapCodec: a block's codec, which builds the block from its settings.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<Object, A> decoder;

    public MapCodec(Function<Object, A> decoder) { this.decoder = decoder; }

    public A decode(Object input) { return decoder.apply(input); }
}
