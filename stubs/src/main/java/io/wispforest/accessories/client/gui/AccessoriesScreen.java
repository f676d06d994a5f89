// Stand-in of Accessories' AccessoriesScreen.
package io.wispforest.accessories.client.gui;

import net.minecraft.class_332;
import net.minecraft.class_465;

public class AccessoriesScreen extends class_465 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
