// Stand-in of Accessories' AccessoriesCapability: the accessories an entity wears (by UUID, so the client's
// player sees what the server's player wears, as Accessories' sync does).
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotEntryReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public final class AccessoriesCapability {
    private static final Map<UUID, AccessoriesCapability> ALL = new HashMap<>();
    private final List<SlotEntryReference> equipped = new ArrayList<>();

    public static AccessoriesCapability get(class_1309 entity) { return ALL.computeIfAbsent(entity.method_5667(), e -> new AccessoriesCapability()); }

    public List<SlotEntryReference> getAllEquipped() { return equipped; }

    /** Puts the stack into a free accessory slot. */
    public void equip(class_1799 stack) { equipped.add(new SlotEntryReference(stack)); }
}
