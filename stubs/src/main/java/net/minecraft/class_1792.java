// Stand-in of Minecraft's Item (class_1792), with its Settings (class_1793) and TooltipContext (class_9635).
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public final int maxCount;
    public final int maxDamage;
    public final boolean fireproof;
    public final class_1814 rarity;
    public final class_9285 attributeModifiers;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
        this.rarity = settings.rarity;
        this.attributeModifiers = settings.attributeModifiers;
    }

    public class_1792 asItem() { return this; }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public class_1799 method_7854() { return new class_1799(this); }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(getTranslationKey()); }

    /** Vanilla 1.21.1: a single, damageable item. */
    public boolean method_7870(class_1799 stack) { return stack.getMaxCount() == 1 && stack.method_7936() > 0; }

    public int method_7837() { return 0; }

    public boolean method_7886(class_1799 stack) { return stack.method_7942(); }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        boolean fireproof;
        class_1814 rarity = class_1814.COMMON;
        class_9285 attributeModifiers;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }

        public class_1793 method_24359() { this.fireproof = true; return this; }

        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }

        public class_1793 method_57348(class_9285 modifiers) { this.attributeModifiers = modifiers; return this; }
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
