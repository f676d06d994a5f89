package com.ixbenia.radiantomen.bonus.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ixbenia.radiantomen.bonus.RadiantOmenSetBonuses;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1657.class)
abstract class ArmoredHeartDamageMixin {
    /**
     * Wraps only the modifyAppliedDamage call inside applyDamage, so every other step of
     * applyDamage is left as it is.
     */
    @WrapOperation(
            method = "method_6074",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6036(Lnet/minecraft/class_1282;F)F")
    )
    private float ixbenia$consumeArmoredHearts(
            class_1657 player,
            class_1282 damageSource,
            float amount,
            Operation<Float> operation) {
        // The original call runs first, so armored hearts only take the damage left after it.
        amount = operation.call(player, damageSource, amount);
        // Only server players lose armored hearts. Any other player gets the original result back
        // unchanged.
        if (player instanceof class_3222 serverPlayer) {
            amount = RadiantOmenSetBonuses.absorbArmoredDamage(serverPlayer, damageSource, amount);
        }
        return amount;
    }
}
