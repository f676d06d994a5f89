/*
 * Maps a plushy block entity to its GeckoLib geometry, texture and animation files. It picks the
 * giant set when the entity reports isGiant and the regular set otherwise. All six paths are
 * resolved once, into identifiers under the mod's namespace.
 */
package com.ixbenia.radiantomen;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public final class PlushyGeoModel extends GeoModel<PlushyBlockEntity> {
    private static final class_2960 REGULAR_MODEL = id("geo/block/scizor_plushy_radiantomen.geo.json");
    private static final class_2960 GIANT_MODEL = id("geo/block/scizor_giant_plushy_radiantomen.geo.json");
    private static final class_2960 REGULAR_TEXTURE = id("textures/block/scizor_plushy_radiantomen.png");
    private static final class_2960 GIANT_TEXTURE = id("textures/block/scizor_giant_plushy_radiantomen.png");
    private static final class_2960 REGULAR_ANIMATION = id("animations/block/scizor_plushy_radiantomen.animation.json");
    private static final class_2960 GIANT_ANIMATION = id("animations/block/scizor_giant_plushy_radiantomen.animation.json");

    /**
     * Uses MOD_ID as the namespace, so every asset must sit under that namespace's asset folders.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(RadiantOmenScizorMod.MOD_ID, path);
    }

    @Override
    public class_2960 getModelResource(PlushyBlockEntity entity) {
        // Each getter tests isGiant on its own. Because all three read the same block state, the
        // model, texture and animation chosen for one entity always match.
        return entity.isGiant() ? GIANT_MODEL : REGULAR_MODEL;
    }

    @Override
    public class_2960 getTextureResource(PlushyBlockEntity entity) {
        return entity.isGiant() ? GIANT_TEXTURE : REGULAR_TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(PlushyBlockEntity entity) {
        return entity.isGiant() ? GIANT_ANIMATION : REGULAR_ANIMATION;
    }
}
