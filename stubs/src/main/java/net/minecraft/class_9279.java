// Stand-in of Minecraft's NbtComponent (class_9279): custom data, copied on every change.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) { this.nbt = nbt; }

    public class_2487 method_57461() { return nbt.copy(); }

    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> change) {
        class_2487 nbt = stack.method_57825(type, field_49302).method_57461();
        change.accept(nbt);
        // An empty result stays set; Minecraft removes the component instead.
        stack.set(type, new class_9279(nbt));
    }
}
