// Stand-in of GeckoLib's GeoArmorRenderer: a biped model that draws the worn item's geo model.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572 implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();
    private T animatable;

    public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }

    public GeoArmorRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); return this; }

    public GeoModel<T> getGeoModel() { return model; }

    public T getAnimatable() { return animatable; }

    public List<GeoRenderLayer<T>> getRenderLayers() { return layers; }

    @Override
    public class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return model.getRenderType(animatable, texture);
    }

    /**
     * No slot or wearer reaches here, so every bone draws unposed; GeckoLib shows only the slot's
     * bones and follows the wearer's model.
     */
    @SuppressWarnings("unchecked")
    public void render(class_1799 stack, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        animatable = (T) stack.method_7909();
        defaultRender(poseStack, animatable, bufferSource, 0.0F, packedLight, packedOverlay);
    }
}
