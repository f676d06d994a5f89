// Stand-in of Minecraft's DamageSources (class_8109): the damage types the mods and the host use.
package net.minecraft;

import java.util.Set;

public class class_8109 {
    public class_1282 method_48815(class_1297 source, class_1297 attacker) { return new class_1282("indirect_magic", Set.of(), source, attacker); }

    public class_1282 playerAttack(class_1657 attacker) { return new class_1282("player", Set.of(), attacker, attacker); }

    public class_1282 mobAttack(class_1309 attacker) { return new class_1282("mob", Set.of(), attacker, attacker); }

    public class_1282 generic() { return new class_1282("generic", Set.of(), null, null); }

    /**
     * One tag only; Minecraft puts out_of_world in several damage-type tags.
     */
    public class_1282 outOfWorld() { return new class_1282("out_of_world", Set.of(class_8103.field_42242), null, null); }
}
