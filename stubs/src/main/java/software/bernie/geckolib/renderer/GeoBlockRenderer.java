// Stand-in of GeckoLib's GeoBlockRenderer: centres the block, turns it, scales it, then draws.
package software.bernie.geckolib.renderer;

import java.util.List;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_827;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements class_827<T>, GeoRenderer<T> {
    private final GeoModel<T> model;
    private T animatable;
    private float scale = 1.0F;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }

    public GeoBlockRenderer<T> withScale(float scale) { this.scale = scale; return this; }

    public GeoModel<T> getGeoModel() { return model; }

    public T getAnimatable() { return animatable; }

    public List<GeoRenderLayer<T>> getRenderLayers() { return List.of(); }

    /**
     * Empty; GeckoLib turns the pose to match the facing.
     */
    protected void rotateBlock(class_2350 facing, class_4587 poseStack) {}

    @Override
    public void method_3569(T entity, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        animatable = entity;
        poseStack.method_22903();
        poseStack.method_46416(0.5F, 0.0F, 0.5F);
        // Always NORTH; GeckoLib reads the facing from the block's state.
        rotateBlock(class_2350.NORTH, poseStack);
        poseStack.method_22905(scale, scale, scale);
        defaultRender(poseStack, entity, bufferSource, partialTick, packedLight, packedOverlay);
        poseStack.method_22909();
    }
}
