/*
 * Client-side setup: after models bake, the model with resource id
 * ixbenia:block/radiant_omen_chest is swapped for the rotating wrapper. The chest block is also
 * assigned a render layer, and a "cast" item property is registered for the custom fishing rod so
 * its model can tell whether the line is out.
 */
package com.ixbenia.radiantomen.crate;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

public final class RadiantOmenCrateItemsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(pluginContext -> pluginContext.modifyModelAfterBake()
                .register((model, context) -> {
                    class_2960 id = context.resourceId();
                    // Every other model, and any model without a resource id, is returned
                    // unchanged.
                    if (id != null && id.equals(class_2960.method_60655("ixbenia", "block/radiant_omen_chest"))) {
                        return new RadiantOmenChestBakedModel(model);
                    }
                    return model;
                }));

        BlockRenderLayerMap.INSTANCE.putBlock(RadiantOmenCrateItems.RADIANT_OMEN_CHEST, class_1921.method_23581());

        class_5272.method_27879(
                RadiantOmenCrateItems.RADIANT_OMEN_FISHING_ROD,
                class_2960.method_60656("cast"),
                (stack, world, entity, seed) -> {
                    // With no holding entity there is no hook to check, so the rod reports 0.
                    if (entity == null) {
                        return 0.0F;
                    }

                    // Stacks are compared by reference, so only the exact stack held in that hand
                    // counts.
                    boolean mainHandCast = entity.method_6047() == stack;
                    boolean offHandCast = entity.method_6079() == stack;
                    // When the main hand holds any fishing rod, the off-hand stack never reports
                    // cast, so two held rods cannot both show the cast model.
                    if (entity.method_6047().method_7909() instanceof class_1787) {
                        offHandCast = false;
                    }

                    // Reports 1 only for a player holding the rod whose fishing hook is out.
                    return (mainHandCast || offHandCast)
                            && entity instanceof class_1657 player
                            && player.field_7513 != null ? 1.0F : 0.0F;
                });
    }
}
