// Stand-in of Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) { this.item = item.asItem(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public int getMaxCount() { return item.maxCount; }

    public void method_7934(int amount) { count -= amount; }

    public class_1799 copyAndEmpty() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        count = 0;
        return copy;
    }

    public int getDamage() { return damage; }

    public int method_7936() { return item.maxDamage; }

    /** Vanilla 1.21.1: the item allows it and the stack carries no enchantments yet. */
    public boolean method_7923() { return item.method_7870(this) && !method_7942(); }

    public boolean method_7942() { return !enchantments.isEmpty(); }

    public Map<class_6880<class_1887>, Integer> getEnchantments() { return enchantments; }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        // Added in full here; Minecraft first reduces it by enchantments such as Unbreaking.
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void set(class_9331<T> type, T value) { components.put(type, value); }

    public class_2561 getName() { return item.method_7864(this); }

    /** The host's tooltip: the name, the item's own lines, then the ItemTooltipCallback listeners. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(getName());
        // Minecraft's tooltip also lists enchantments and attribute modifiers, which this stub
        // leaves out.
        item.method_7851(this, context, lines, type);
        net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    @Override public String toString() { return count + " " + class_7923.field_41178.method_10221(item); }
}
