// Stand-in of Minecraft's ToolMaterials (class_1834): netherite, as vanilla defines it.
package net.minecraft;

/**
 * Only netherite here, unlike vanilla's six tool materials.
 */
public enum class_1834 implements class_1832 {
    field_22033(2031, 4.0F, 15);

    private final int durability;
    private final float attackDamage;
    private final int enchantability;

    class_1834(int durability, float attackDamage, int enchantability) {
        this.durability = durability;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public int getDurability() { return durability; }

    public float getAttackDamage() { return attackDamage; }

    public int getEnchantability() { return enchantability; }
}
