// Stand-in of Accessories' AccessoriesExperimentalScreen.
package io.wispforest.accessories.client.gui;

import net.minecraft.class_332;
import net.minecraft.class_465;

public class AccessoriesExperimentalScreen extends class_465 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
