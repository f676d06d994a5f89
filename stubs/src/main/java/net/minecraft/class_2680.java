// Stand-in of Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

    public class_2680 rotate(class_2470 rotation) { return getBlock().method_9598(this, rotation); }

    public class_2680 mirror(class_2415 mirror) { return getBlock().method_9569(this, mirror); }
}
