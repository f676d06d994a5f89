package com.ixbenia.radiantomen.bonus.mixin;

import com.ixbenia.radiantomen.bonus.RadiantOmenWeaponAbilities;

import net.minecraft.class_2879;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
abstract class ServerSwingAbilityMixin {
    /**
     * Runs at TAIL for every hand-swing packet, which only the main thread reaches: on the network
     * thread the handler hands the packet to the main thread and stops before it.
     * tryActivateDawnsTithe decides whether anything happens.
     */
    @Inject(method = "method_12052", at = @At("TAIL"))
    private void ixbenia$activateDawnsTithe(class_2879 packet, CallbackInfo info) {
        RadiantOmenWeaponAbilities.tryActivateDawnsTithe(((class_3244) (Object) this).field_14140, packet.method_12512());
    }
}
