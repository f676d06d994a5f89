// Stand-in of Minecraft's ItemRenderer (class_918): items with a Fabric API built-in renderer draw through it.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_918 {
    public void render(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 buffers) {
        var renderer = BuiltinItemRendererRegistry.INSTANCE.renderers.get(stack.method_7909());
        if (renderer != null) renderer.render(stack, mode, matrices, buffers, light, overlay);
    }
}
