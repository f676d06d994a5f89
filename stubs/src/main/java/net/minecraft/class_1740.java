// Stand-in of Minecraft's ArmorMaterials (class_1740).
package net.minecraft;

public final class class_1740 {
    /**
     * Each material here carries only its enchantability, unlike Minecraft's armor materials,
     * which also hold defense, toughness, sounds and a repair ingredient.
     */
    public static final class_6880<class_1741> field_21977 = class_6880.direct(new class_1741(15));
    public static final class_6880<class_1741> IRON = class_6880.direct(new class_1741(9));
    public static final class_6880<class_1741> GOLD = class_6880.direct(new class_1741(25));

    private class_1740() {}
}
