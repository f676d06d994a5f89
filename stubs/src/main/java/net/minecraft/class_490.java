// Stand-in of Minecraft's InventoryScreen (class_490).
package net.minecraft;

public class class_490 extends class_465 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
