// Stand-in of Accessories' AccessoriesScreen.
package io.wispforest.accessories.client.gui;

import net.minecraft.class_332;
import net.minecraft.class_4068;

public class AccessoriesScreen implements class_4068 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
}
