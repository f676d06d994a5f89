// Stand-in of Accessories' AccessoriesCapability: the accessories an entity wears.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotEntryReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public final class AccessoriesCapability {
    private static final Map<class_1309, AccessoriesCapability> ALL = new WeakHashMap<>();
    private final List<SlotEntryReference> equipped = new ArrayList<>();

    public static AccessoriesCapability get(class_1309 entity) { return ALL.computeIfAbsent(entity, e -> new AccessoriesCapability()); }

    public List<SlotEntryReference> getAllEquipped() { return equipped; }

    /** Puts the stack into a free accessory slot. */
    public void equip(class_1799 stack) { equipped.add(new SlotEntryReference(stack)); }
}
