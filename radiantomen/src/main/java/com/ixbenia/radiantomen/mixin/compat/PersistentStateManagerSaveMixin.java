/*
 * Replaces the Map.forEach call inside method_125 with repeated passes over array copies of the
 * entry set, handing each key to the original saver once. Keys added while saving are picked up by
 * the next pass.
 */
package com.ixbenia.radiantomen.mixin.compat;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "net.minecraft.class_26", remap = false)
public abstract class PersistentStateManagerSaveMixin {
    // Iterates over snapshots of the map so states registered while saving don't break the iteration.
    @Redirect(
            method = "method_125",
            at = @At(value = "INVOKE",
                    target = "Ljava/util/Map;forEach(Ljava/util/function/BiConsumer;)V",
                    remap = false),
            remap = false)
    private void ixbenia$saveStableSnapshots(Map<Object, Object> dirtyStates, BiConsumer<Object, Object> saver) {
        Set<Object> savedKeys = new HashSet<>();
        // Runs at most eight passes. For example, pass one saves the initial entries, pass two
        // saves only keys added during pass one, and pass three finds nothing new and returns.
        for (int pass = 0; pass < 8; pass++) {
            boolean madeProgress = false;
            // The array is larger than the set, so the slots after the copied entries hold nulls,
            // which the instanceof check skips.
            for (Object entryObject : dirtyStates.entrySet().toArray(new Object[Math.max(16, dirtyStates.size() * 2 + 16)])) {
                if (!(entryObject instanceof Map.Entry<?, ?> entry) || !savedKeys.add(entry.getKey())) continue;
                saver.accept(entry.getKey(), entry.getValue());
                madeProgress = true;
            }
            if (!madeProgress) return;
        }
        System.err.println("[The Poke Isles - CC] Persistent states kept registering during save; saved eight stable passes without crashing.");
    }
}
