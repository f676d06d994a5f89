/*
 * Block entity shared by both plushy blocks, giving GeckoLib an animatable that loops one idle
 * animation. isGiant reads the entity's block state, so the model class can choose assets for each
 * placed instance.
 */
package com.ixbenia.radiantomen;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class PlushyBlockEntity extends class_2586 implements GeoBlockEntity {
    /**
     * Built once for all instances; thenLoop repeats the named animation with no end.
     */
    private static final RawAnimation GROUND_IDLE = RawAnimation.begin().thenLoop("animation.scizor.ground_idle");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PlushyBlockEntity(class_2338 pos, class_2680 state) {
        super(RadiantOmenScizorMod.PLUSHY_BLOCK_ENTITY, pos, state);
    }

    /**
     * True only when the cached state belongs to the giant block; any other state, including the
     * regular plushy, reads as regular.
     */
    public boolean isGiant() {
        return method_11010().method_27852(RadiantOmenScizorMod.GIANT_SCIZOR_PLUSHY);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // Zero transition ticks, and the handler hands back the idle loop on every call, so the
        // controller keeps playing it.
        registrar.add(new AnimationController<>(this, "ground_idle", 0, state -> state.setAndContinue(GROUND_IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
