// Stand-in of Minecraft's VertexConsumer (class_4588): a buffer of one render layer, keeping what was
// drawn into it (model, layer, light, pose).
package net.minecraft;

import org.joml.Matrix4f;

public class class_4588 {
    public final class_1921 layer;
    public final java.util.List<Draw> draws;

    public class_4588(class_1921 layer, java.util.List<Draw> draws) { this.layer = layer; this.draws = draws; }

    public void draw(class_2960 model, int light, class_4587 pose) { draws.add(new Draw(model, layer, light, new Matrix4f(pose.peek()))); }

    public record Draw(class_2960 model, class_1921 layer, int light, Matrix4f pose) {}
}
