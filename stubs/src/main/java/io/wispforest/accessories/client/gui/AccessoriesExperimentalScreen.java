// Stand-in of Accessories' AccessoriesExperimentalScreen.
package io.wispforest.accessories.client.gui;

import net.minecraft.class_332;
import net.minecraft.class_4068;

public class AccessoriesExperimentalScreen implements class_4068 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
}
