// Stand-in of Minecraft's CreativeInventoryScreen (class_481).
package net.minecraft;

public class class_481 extends class_465 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
