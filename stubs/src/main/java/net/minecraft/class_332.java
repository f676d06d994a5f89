// Stand-in of Minecraft's DrawContext (class_332): keeps its fills, texts and textures, in order. A
// texture must exist as a resource, or the draw fails.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final int width, height;

    public class_332(int width, int height) { this.width = width; this.height = height; }

    public int method_51421() { return width; }
    public int method_51443() { return height; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color)); }

    /**
     * The shadow flag is ignored; Minecraft draws a shadow when it is true.
     */
    public int method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %d %d %06X %s", x, y, text.getStyle().color() != null ? text.getStyle().color() : color, text.getString()));
        return x + font.method_27525(text);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) { method_51439(font, text, centerX - font.method_27525(text) / 2, y, color, true); }

    /**
     * The texture size arguments are ignored here.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        texture.asset();
        drawn.add(String.format("texture %s %d %d %.0f %.0f %d %d", texture, x, y, u, v, width, height));
    }
}
