// Stand-in of Minecraft's HandledScreen (class_465): draws the dimmed world, then its 176x166 panel.
package net.minecraft;

public class class_465 implements class_4068 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int w = context.method_51421(), h = context.method_51443(), x = (w - 176) / 2, y = (h - 166) / 2;
        context.method_25294(0, 0, w, h, 0xC0101010);
        context.method_25294(x, y, x + 176, y + 166, 0xFFC6C6C6);
    }
}
