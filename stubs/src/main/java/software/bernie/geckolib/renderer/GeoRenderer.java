// Stand-in of GeckoLib's GeoRenderer: one draw of an animatable is its model in the render type,
// with its controllers' animations, then each render layer.
package software.bernie.geckolib.renderer;

import java.util.List;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    List<GeoRenderLayer<T>> getRenderLayers();

    default class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return getGeoModel().getRenderType(animatable, texture);
    }

    /** Draws the animatable as GeckoLib's defaultRender does; the pose is already set up by the caller. */
    default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, float partialTick, int packedLight, int packedOverlay) {
        // Handlers run and each stage's animation is only looked up, so an unknown name throws but
        // no bone moves, unlike GeckoLib.
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
            RawAnimation animation = controller.process();
            if (animation != null) animation.stages.forEach(stage -> getGeoModel().getAnimation(animatable, stage.name()));
        }
        BakedGeoModel model = getGeoModel().getBakedModel(getGeoModel().getModelResource(animatable));
        class_2960 texture = getGeoModel().getTextureResource(animatable);
        class_1921 renderType = getRenderType(animatable, texture, bufferSource, partialTick);
        class_4588 buffer = bufferSource.getBuffer(renderType);
        reRender(model, poseStack, bufferSource, animatable, renderType, buffer, partialTick, packedLight, packedOverlay, -1);
        for (GeoRenderLayer<T> layer : getRenderLayers()) layer.render(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
    }

    /**
     * Draws the whole model at once; GeckoLib pushes the pose and renders bone by bone, tinted by
     * colour.
     */
    default void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType, class_4588 buffer, float partialTick, int packedLight, int packedOverlay, int colour) {
        class_2960 texture = renderType.texture();
        if (texture != null) texture.asset();
        buffer.draw(model.id(), packedLight, poseStack);
    }
}
