// Stand-in of Minecraft's MiningToolItem (class_1766).
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 material;

    /**
     * Takes no tag of effective blocks, unlike Minecraft's constructor, which builds from one the
     * tool component that sets mining speed.
     */
    public class_1766(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamage == 0 ? settings.method_7895(material.getDurability()) : settings);
        this.material = material;
    }

    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) {
        return new class_9285(baseAttackDamage + material.getAttackDamage(), attackSpeed);
    }

    @Override public int method_7837() { return material.getEnchantability(); }
}
