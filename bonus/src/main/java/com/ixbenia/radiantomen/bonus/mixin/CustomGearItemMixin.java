/*
 * Raises the integer that method_7837 returns for items CustomGearEnchanting maps to an equivalent
 * item, so they report the larger of their own value and the equivalent's.
 */
package com.ixbenia.radiantomen.bonus.mixin;

import com.ixbenia.radiantomen.bonus.CustomGearEnchanting;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class CustomGearItemMixin {
    @Inject(method = "method_7837", at = @At("RETURN"), cancellable = true)
    private void ixbenia$provideEnchantingPower(CallbackInfoReturnable<Integer> cir) {
        class_1792 equivalent = CustomGearEnchanting.equivalent((class_1792) (Object) this);
        // Items with no equivalent keep their original result.
        if (equivalent != null) {
            // Math.max only raises the value: 10 against an equivalent's 15 gives 15, while 20
            // stays 20.
            cir.setReturnValue(Math.max(cir.getReturnValue(), equivalent.method_7837()));
        }
    }
}
