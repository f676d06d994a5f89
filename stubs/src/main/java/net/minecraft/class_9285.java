// Stand-in of Minecraft's AttributeModifiersComponent (class_9285): a tool's attack damage and speed modifiers.
package net.minecraft;

public record class_9285(float attackDamage, float attackSpeed) {}
