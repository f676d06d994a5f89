// Stand-in of Minecraft's ItemGroup (class_1761) and its Entries (class_7704): a creative tab built
// from vanilla's entries, then those the ItemGroupEvents listeners add.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_1761 {
    private class_1761() {}

    public static List<class_1799> build(class_5321<class_1761> key, List<class_1935> vanilla) {
        List<class_1799> stacks = new ArrayList<>();
        class_7704 entries = item -> stacks.add(new class_1799(item));
        vanilla.forEach(entries::method_45421);
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
