/*
 * Armor renderer that attaches the glow layer once when it is built and picks a render type made
 * from the given texture.
 */
package com.ixbenia.divinezephyr;

import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public final class RadiantOmenTranslucentArmorRenderer extends GeoArmorRenderer {
    public RadiantOmenTranslucentArmorRenderer(GeoModel model) {
        super(model);
        // Added in the constructor, so every instance carries the glow pass.
        addRenderLayer(new RadiantOmenGlintGlowLayer(this));
    }

    /**
     * Uses the same render type the helmet model builds, so both paths draw the armor texture
     * alike.
     */
    public class_1921 getRenderType(class_1792 animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return class_1921.method_23580(texture);
    }
}
