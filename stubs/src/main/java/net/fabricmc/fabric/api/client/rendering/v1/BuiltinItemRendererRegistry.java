// Stand-in of Fabric API's BuiltinItemRendererRegistry: the dynamic renderer of each item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public final class BuiltinItemRendererRegistry {
    public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
    public final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    /**
     * A second registration for the same item silently replaces the first here, whereas Fabric API
     * throws IllegalArgumentException for an item that already has a builtin renderer.
     */
    public void register(class_1792 item, DynamicItemRenderer renderer) { renderers.put(item, renderer); }

    @FunctionalInterface
    public interface DynamicItemRenderer {
        void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
    }
}
