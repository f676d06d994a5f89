// Stand-in of Minecraft's Items (class_1802): the vanilla items the mods name, with the settings and
// enchantability vanilla gives them.
package net.minecraft;

/**
 * Only these vanilla items are registered, unlike vanilla's Items, which registers every item in
 * the game.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item with its attack modifiers and an enchantability fixed at 15, unlike vanilla,
     * where the netherite sword is a SwordItem.
     */
    public static final class_1792 field_22022 = register("netherite_sword", tool(new class_1792.class_1793().method_7895(2031).method_57348(new class_9285(7.0F, -2.4F))));
    public static final class_1792 field_22023 = register("netherite_shovel", new class_1821(class_1834.field_22033, new class_1792.class_1793()));
    public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1810(class_1834.field_22033, new class_1792.class_1793()));
    public static final class_1792 field_22025 = register("netherite_axe", new class_1766(class_1834.field_22033, new class_1792.class_1793()));
    public static final class_1792 field_22026 = register("netherite_hoe", new class_1794(class_1834.field_22033, new class_1792.class_1793()));
    public static final class_1792 field_22027 = armor("netherite_helmet", class_1740.field_21977, class_1738.class_8051.field_41934, 407);
    public static final class_1792 field_22028 = armor("netherite_chestplate", class_1740.field_21977, class_1738.class_8051.field_41935, 592);
    public static final class_1792 field_22029 = armor("netherite_leggings", class_1740.field_21977, class_1738.class_8051.field_41936, 555);
    public static final class_1792 field_22030 = armor("netherite_boots", class_1740.field_21977, class_1738.class_8051.field_41937, 481);
    public static final class_1792 field_8743 = armor("iron_helmet", class_1740.IRON, class_1738.class_8051.field_41934, 165);
    public static final class_1792 field_8523 = armor("iron_chestplate", class_1740.IRON, class_1738.class_8051.field_41935, 240);
    public static final class_1792 field_8396 = armor("iron_leggings", class_1740.IRON, class_1738.class_8051.field_41936, 225);
    public static final class_1792 field_8660 = armor("iron_boots", class_1740.IRON, class_1738.class_8051.field_41937, 195);
    public static final class_1792 field_8862 = armor("golden_helmet", class_1740.GOLD, class_1738.class_8051.field_41934, 77);
    public static final class_1792 field_8678 = armor("golden_chestplate", class_1740.GOLD, class_1738.class_8051.field_41935, 112);
    public static final class_1792 field_8416 = armor("golden_leggings", class_1740.GOLD, class_1738.class_8051.field_41936, 105);
    public static final class_1792 field_8753 = armor("golden_boots", class_1740.GOLD, class_1738.class_8051.field_41937, 91);
    public static final class_1792 field_8378 = register("fishing_rod", new class_1787(new class_1792.class_1793().method_7895(64)));
    /**
     * Bow, crossbow, trident and mace are plain items with only durability and enchantability,
     * unlike vanilla, which gives each its own item class with its own use.
     */
    public static final class_1792 field_8102 = register("bow", enchantable(384, 1));
    public static final class_1792 field_8399 = register("crossbow", enchantable(465, 1));
    public static final class_1792 field_8547 = register("trident", enchantable(250, 1));
    public static final class_1792 field_49814 = register("mace", enchantable(500, 15));
    public static final class_1792 field_8833 = register("elytra", new class_1792(new class_1792.class_1793().method_7895(432)));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));

    private class_1802() {}

    private static class_1792 tool(class_1792.class_1793 settings) {
        return new class_1792(settings) {
            @Override public int method_7837() { return 15; }
        };
    }

    private static class_1792 enchantable(int durability, int enchantability) {
        return new class_1792(new class_1792.class_1793().method_7895(durability)) {
            @Override public int method_7837() { return enchantability; }
        };
    }

    private static class_1792 armor(String path, class_6880<class_1741> material, class_1738.class_8051 type, int durability) {
        return register(path, new class_1738(material, type, new class_1792.class_1793().method_7895(durability)));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
    }
}
