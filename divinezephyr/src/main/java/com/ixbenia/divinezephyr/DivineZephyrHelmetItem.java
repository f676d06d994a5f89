/*
 * Defines a helmet item that GeckoLib can animate and render. It keeps an animation instance cache
 * and registers no animation controllers. It also gives GeckoLib a render provider that builds its
 * armor renderer on first use. That renderer pairs the translucent armor renderer with the helmet
 * model, so the geometry, texture and glow layer come from the other classes here.
 */
package com.ixbenia.divinezephyr;

import java.util.function.Consumer;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_6880;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class DivineZephyrHelmetItem extends class_1738 implements GeoItem {
    /**
     * Created once per item instance and returned unchanged by getAnimatableInstanceCache, so
     * GeckoLib reads animation state from one object.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DivineZephyrHelmetItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * Returns true for every stack without looking at the stack.
     */
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private GeoArmorRenderer<DivineZephyrHelmetItem> armorRenderer;

            public <T extends class_1309> class_572<?> getGeoArmorRenderer(T entity, class_1799 itemStack, class_1304 equipmentSlot, class_572<T> original) {
                // Built lazily on the first request and then reused for every entity, stack and
                // slot, so one renderer and one model serve all wearers.
                if (this.armorRenderer == null) {
                    this.armorRenderer = new RadiantOmenTranslucentArmorRenderer(new DivineZephyrHelmetModel());
                }
                return this.armorRenderer;
            }
        });
    }
}
