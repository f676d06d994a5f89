/*
 * Points GeckoLib at fixed resource locations for the helmet: the same geometry, texture and
 * animation files come back for every item instance, whatever object is passed in.
 */
package com.ixbenia.divinezephyr;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public final class DivineZephyrHelmetModel extends GeoModel<DivineZephyrHelmetItem> {
    private static final class_2960 MODEL = class_2960.method_60655("ixbenia", "geo/armor/divine_zephyr_helmet.geo.json");
    /**
     * Named apart from the model and animation paths; the glow layer draws its own separate glow
     * texture over this one.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("ixbenia", "textures/armor/radiant_omen_hat_runtime.png");
    private static final class_2960 ANIMATION = class_2960.method_60655("ixbenia", "animations/armor/divine_zephyr_helmet.animation.json");

    public class_2960 getModelResource(DivineZephyrHelmetItem object) {
        return MODEL;
    }

    public class_2960 getTextureResource(DivineZephyrHelmetItem object) {
        return TEXTURE;
    }

    public class_2960 getAnimationResource(DivineZephyrHelmetItem object) {
        return ANIMATION;
    }

    /**
     * Builds the render type from the texture argument rather than the TEXTURE constant, so it
     * follows whichever texture the caller resolved.
     */
    public class_1921 getRenderType(DivineZephyrHelmetItem object, class_2960 texture) {
        return class_1921.method_23580(texture);
    }
}
