// Stand-in of Minecraft's VertexConsumerProvider (class_4597): hands out a buffer per render layer;
// every draw lands in one list, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<class_4588.Draw> draws = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) { return new class_4588(layer, draws); }
}
