/*
 * Adds an extra pass over a GeckoLib model that has already been drawn. The pass redraws the same
 * baked geometry with a separate glow texture. It uses its own render type and a buffer taken from
 * the buffer source.
 */
package com.ixbenia.divinezephyr;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public final class RadiantOmenGlintGlowLayer extends GeoRenderLayer {
    private static final class_2960 GLOW_TEXTURE = class_2960.method_60655("ixbenia", "textures/armor/radiant_omen_hat_glow.png");

    public RadiantOmenGlintGlowLayer(GeoRenderer renderer) {
        super(renderer);
    }

    public void render(class_4587 poseStack, GeoAnimatable animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        // The incoming renderType and buffer are ignored. A new render type is built from the glow
        // texture on each call, and its buffer comes from bufferSource, so the glow vertices go to
        // a different buffer than the base pass.
        class_1921 glowRenderType = class_1921.method_42600(GLOW_TEXTURE);
        class_4588 glowBuffer = bufferSource.getBuffer(glowRenderType);
        // Full-bright light so the glow texture ignores world lighting
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, glowRenderType, glowBuffer, partialTick, 15728640, packedOverlay, -1);
    }
}
