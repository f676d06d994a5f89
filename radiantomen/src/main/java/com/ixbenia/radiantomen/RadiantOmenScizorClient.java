/*
 * Client setup that registers the plushy block entity renderer and draws both plushy items with
 * GeckoLib. Each item gets its own scaled renderer and a fixed dummy block entity, built once at
 * the origin with that block's default state. So the item always shows rotation 0 and picks
 * regular or giant assets through isGiant.
 */
package com.ixbenia.radiantomen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_2338;

public final class RadiantOmenScizorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockEntityRendererRegistry.register(RadiantOmenScizorMod.PLUSHY_BLOCK_ENTITY, PlushyGeoRenderer::new);
        PlushyBlockEntity regularEntity = new PlushyBlockEntity(class_2338.field_10980, RadiantOmenScizorMod.SCIZOR_PLUSHY.method_9564());
        PlushyBlockEntity giantEntity = new PlushyBlockEntity(class_2338.field_10980, RadiantOmenScizorMod.GIANT_SCIZOR_PLUSHY.method_9564());
        // The giant item renders at half the regular item's scale: 0.24 against 0.48.
        PlushyGeoRenderer regularRenderer = new PlushyGeoRenderer(0.48f);
        PlushyGeoRenderer giantRenderer = new PlushyGeoRenderer(0.24f);
        // Partial tick is always 0, and the stack and display mode are ignored, so every view of
        // the item draws the same way.
        BuiltinItemRendererRegistry.INSTANCE.register(RadiantOmenScizorMod.SCIZOR_PLUSHY_ITEM, (stack, mode, matrices, vertexConsumers, light, overlay) -> regularRenderer.method_3569(regularEntity, 0.0f, matrices, vertexConsumers, light, overlay));
        BuiltinItemRendererRegistry.INSTANCE.register(RadiantOmenScizorMod.GIANT_SCIZOR_PLUSHY_ITEM, (stack, mode, matrices, vertexConsumers, light, overlay) -> giantRenderer.method_3569(giantEntity, 0.0f, matrices, vertexConsumers, light, overlay));
    }
}
