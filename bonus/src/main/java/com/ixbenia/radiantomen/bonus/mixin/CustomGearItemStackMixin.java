package com.ixbenia.radiantomen.bonus.mixin;

import com.ixbenia.radiantomen.bonus.CustomGearEnchanting;
import com.ixbenia.radiantomen.bonus.RadiantOmenWeaponAbilities;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class CustomGearItemStackMixin {
    /**
     * At HEAD and cancelling, so a Radiant Omen shield always reports 500 and the original
     * getMaxDamage never runs for it.
     */
    @Inject(method = "method_7936", at = @At("HEAD"), cancellable = true)
    private void ixbenia$setRadiantOmenShieldDurability(CallbackInfoReturnable<Integer> returnable) {
        if (RadiantOmenWeaponAbilities.isRadiantOmenShield((class_1799) (Object) this)) {
            returnable.setReturnValue(500);
        }
    }

    /**
     * Can only turn a false result into true, for custom gear with no enchantments. It never
     * forces false.
     */
    @Inject(method = "method_7923", at = @At("RETURN"), cancellable = true)
    private void ixbenia$makeCustomGearEnchantable(CallbackInfoReturnable<Boolean> returnable) {
        class_1799 stack = (class_1799) (Object) this;
        if (CustomGearEnchanting.isCustomGear(stack) && !stack.method_7942()) {
            returnable.setReturnValue(true);
        }
    }
}
