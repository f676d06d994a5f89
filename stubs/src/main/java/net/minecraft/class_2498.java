// Stand-in of Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 STONE = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
}
