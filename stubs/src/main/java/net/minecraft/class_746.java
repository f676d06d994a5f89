// Stand-in of Minecraft's ClientPlayerEntity (class_746): mirrors the server's player after each tick.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    public class_746(class_1937 world, GameProfile profile) { super(world, profile); }

    /**
     * Copies fields straight from the server object, where Minecraft's client learns them from
     * packets; fields not listed keep their old values.
     */
    public void mirror(class_1657 from) {
        equipment.clear();
        equipment.putAll(from.equipment);
        effects.clear();
        from.effects.forEach((type, effect) -> effects.put(type, new class_1293(effect)));
        health = from.health;
        maxHealth = from.maxHealth;
        absorption = from.absorption;
        sneaking = from.sneaking;
        spectator = from.spectator;
        method_31549().field_7477 = from.method_31549().field_7477;
        activeHand = from.activeHand;
        field_7513 = from.field_7513;
    }
}
