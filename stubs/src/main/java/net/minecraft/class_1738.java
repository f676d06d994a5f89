// Stand-in of Minecraft's ArmorItem (class_1738) and its Type (class_8051).
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_8051 getType() { return type; }

    public class_1304 getSlotType() { return type.slot; }

    @Override public int method_7837() { return material.comp_349().enchantability(); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Fails when the slot is taken; Minecraft swaps the worn piece into the hand instead.
        if (!player.method_6118(type.slot).method_7960()) return class_1271.method_22431(stack);
        player.method_5673(type.slot, stack.copyAndEmpty());
        return class_1271.method_29237(player.method_5998(hand), world.method_8608());
    }

    public enum class_8051 {
        field_41934(class_1304.HEAD), field_41935(class_1304.CHEST), field_41936(class_1304.LEGS), field_41937(class_1304.FEET);

        public final class_1304 slot;

        class_8051(class_1304 slot) { this.slot = slot; }
    }
}
