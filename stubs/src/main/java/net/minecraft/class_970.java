// Stand-in of Minecraft's ArmorFeatureRenderer (class_970): draws each worn armor piece; a GeckoLib item through the armor renderer its GeoRenderProvider gives, as GeckoLib hooks it.
package net.minecraft;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class class_970<T extends class_1309> {
    private final class_572<T> original = new class_572<>();

    public void render(class_4587 pose, class_4597 buffers, int light, T entity) {
        for (class_1304 slot : new class_1304[] {class_1304.CHEST, class_1304.LEGS, class_1304.FEET, class_1304.HEAD}) {
            class_1799 stack = entity.method_6118(slot);
            if (stack.method_7909() instanceof GeoItem && GeoRenderProvider.of(stack.method_7909()).getGeoArmorRenderer(entity, stack, slot, original) instanceof GeoArmorRenderer<?> renderer)
                renderer.render(stack, pose, buffers, light, 655360);
        }
    }
}
