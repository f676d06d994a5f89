/*
 * Draws the armored-hearts set progress over both Accessories inventory screens by calling the
 * shared renderer at the end of their render method.
 */
package com.ixbenia.radiantomen.bonus.mixin;

import com.ixbenia.radiantomen.bonus.ArmoredHeartsClient;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = {
        "io.wispforest.accessories.client.gui.AccessoriesScreen",
        "io.wispforest.accessories.client.gui.AccessoriesExperimentalScreen"
}, remap = false)
abstract class AccessoriesInventorySetProgressMixin {
    // Runs at TAIL of render, so the set progress is drawn after everything else the screen draws.
    @Inject(method = "method_25394", at = @At("TAIL"), remap = false)
    private void ixbenia$renderSetProgress(class_332 graphics, int mouseX, int mouseY, float partialTick,
            CallbackInfo info) {
        // Only the graphics context is passed on; mouse position and partial tick go unused.
        ArmoredHeartsClient.renderSetProgress(graphics);
    }
}
