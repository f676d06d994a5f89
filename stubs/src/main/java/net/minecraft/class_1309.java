// Stand-in of Minecraft's LivingEntity (class_1309): health, absorption, equipment, status effects,
// the item in use, and damage as vanilla and Fabric API take it.
package net.minecraft;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    protected float health = 20.0F;
    protected float maxHealth = 20.0F;
    protected float absorption;
    protected final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    protected class_1268 activeHand;
    protected int itemUseTicks;

    public class_1309(class_1937 world) { super(world); }

    public float method_6032() { return health; }

    public void setHealth(float health) { this.health = Math.clamp(health, 0.0F, maxHealth); }

    public float method_6063() { return maxHealth; }

    public float method_6067() { return absorption; }

    /**
     * Only clamps at zero here; Minecraft also caps absorption at the entity's max-absorption
     * attribute.
     */
    public void method_6073(float amount) { this.absorption = Math.max(0.0F, amount); }

    public void method_6025(float amount) { if (health > 0.0F) setHealth(health + amount); }

    @Override public boolean method_5805() { return super.method_5805() && health > 0.0F; }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public Iterable<class_1799> method_5661() { return List.of(method_6118(class_1304.FEET), method_6118(class_1304.LEGS), method_6118(class_1304.CHEST), method_6118(class_1304.HEAD)); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }

    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public void setCurrentHand(class_1268 hand) { activeHand = hand; itemUseTicks = 0; }

    public void stopUsingItem() { activeHand = null; }

    public class_1268 method_6058() { return activeHand == null ? class_1268.field_5808 : activeHand; }

    public class_1799 method_6030() { return activeHand == null ? class_1799.field_8037 : method_5998(activeHand); }

    /** A raised shield blocks once it has been up for 5 ticks. */
    public boolean isBlocking() { return method_6030().method_7909() instanceof class_1819 && itemUseTicks >= 5; }

    public Map<class_6880<class_1291>, class_1293> getActiveStatusEffects() { return effects; }

    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.getEffectType());
        if (current == null) {
            effects.put(effect.getEffectType(), new class_1293(effect));
            return true;
        }
        return current.upgrade(effect);
    }

    public boolean method_6016(class_6880<class_1291> type) { return effects.remove(type) != null; }

    public boolean method_6059(class_6880<class_1291> type) { return effects.containsKey(type); }

    public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); }

    /** One server tick of this entity: effects run down, a raised item counts its use time. */
    public void tick() {
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) if (!it.next().tick()) it.remove();
        if (activeHand != null) itemUseTicks++;
    }

    /**
     * Unchanged in this stub; Minecraft lowers the amount here by Resistance and protection
     * enchantments.
     */
    public float method_6036(class_1282 source, float amount) { return amount; }

    /** Vanilla's order: armor and resistance (none here), absorption, then health. */
    protected void method_6074(class_1282 source, float amount) { takeDamage(method_6036(source, amount)); }

    protected final void takeDamage(float amount) {
        float left = Math.max(amount - method_6067(), 0.0F);
        method_6073(method_6067() - (amount - left));
        if (left != 0.0F) setHealth(method_6032() - left);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No hurt cooldown here, so each call applies in full, where Minecraft ignores weaker
        // repeat hits during the invulnerability ticks.
        if (world.method_8608() || !method_5805()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        float base = amount;
        // Blocks whatever the hit's direction; Minecraft's shield only stops hits from in front.
        boolean blocked = amount > 0.0F && isBlocking() && !source.method_48789(class_8103.field_42242) && source.source() != null;
        if (blocked) {
            amount = 0.0F;
            world.playSound(this, class_3417.field_15150, 1.0F, 1.0F);
        }
        float before = method_6032() + method_6067();
        if (amount > 0.0F) method_6074(source, amount);
        // Fabric API: a killing hit reaches mods through AFTER_DEATH alone, fired inside the hit.
        if (method_6032() <= 0.0F) onDeath(source);
        else ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, base, before - method_6032() - method_6067(), blocked);
        return !blocked;
    }

    protected void onDeath(class_1282 source) {
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        // Discarded at once here; Minecraft keeps a dead mob in the world through its death
        // animation.
        if (!(this instanceof class_1657)) discard();
    }
}
