package com.ixbenia.radiantomen.bonus.mixin;

import com.ixbenia.radiantomen.bonus.ArmoredHeartsClient;

import net.minecraft.class_332;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Same hook as the Accessories screens, applied to both the survival and the creative inventory
 * screens so set progress shows on either.
 */
@Mixin({class_490.class, class_481.class})
abstract class InventorySetProgressMixin {
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void ixbenia$renderSetProgress(class_332 graphics, int mouseX, int mouseY, float partialTick,
            CallbackInfo info) {
        ArmoredHeartsClient.renderSetProgress(graphics);
    }
}
