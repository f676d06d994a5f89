// Stand-in of Minecraft's TextRenderer (class_327): every glyph is 6 pixels wide, lines 9 high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) { return text.getString().length() * 6; }
}
