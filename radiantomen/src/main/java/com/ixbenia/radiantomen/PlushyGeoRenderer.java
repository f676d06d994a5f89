/*
 * GeckoLib renderer for plushy block entities that turns the model by the block's ROTATION step
 * instead of a facing direction. It is built either by the block entity renderer registry or, with
 * an explicit scale, for item rendering.
 */
package com.ixbenia.radiantomen;

import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public final class PlushyGeoRenderer extends GeoBlockRenderer<PlushyBlockEntity> {
    /**
     * Registry constructor; the context is not used, and the scale stays at its default.
     */
    public PlushyGeoRenderer(class_5614.class_5615 context) {
        super(new PlushyGeoModel());
    }

    public PlushyGeoRenderer(float size) {
        super(new PlushyGeoModel());
        withScale(size);
    }

    @Override
    protected void rotateBlock(class_2350 facing, class_4587 poseStack) {
        int rotation = getAnimatable().method_11010().method_11654(PlushyBlock.ROTATION);
        // Turns about the vertical axis by 45 degrees per step, so step 6 turns 270 degrees; the
        // facing argument is ignored.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(rotation * 45.0f));
    }

    @Override
    public boolean method_3563(PlushyBlockEntity entity) {
        // Returning true keeps the model from being culled to the block's own bounding box.
        return true;
    }

    @Override
    public int method_33893() {
        return 128;
    }
}
