// Stand-in of Minecraft's BlockEntityRenderDispatcher (class_824).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> get(E entity) {
        return (class_827<E>) renderers.computeIfAbsent(entity.getType(), type -> {
            class_5614<?> factory = BlockEntityRendererRegistry.FACTORIES.get(type);
            return factory == null ? null : factory.create(new class_5614.class_5615());
        });
    }

    public <E extends class_2586> void render(E entity, class_243 camera, class_4587 matrices, class_4597 buffers) {
        class_827<E> renderer = get(entity);
        if (renderer == null) return;
        class_2338 pos = entity.getPos();
        double range = renderer.method_33893();
        // Light is fixed full-bright and tick delta zero; Minecraft passes the block's world light
        // and the frame's delta.
        if (new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5).method_1020(camera).method_1027() < range * range) renderer.method_3569(entity, 0.0F, matrices, buffers, 0xF000F0, 0xA0000);
    }
}
