// Stand-in of Minecraft's DamageSource (class_1282): a damage type, its tags, its source and attacker.
package net.minecraft;

import java.util.Set;

public record class_1282(String type, Set<class_6862<String>> tags, class_1297 source, class_1297 attacker) {
    public class_1297 method_5529() { return attacker; }

    public boolean method_48789(class_6862<String> tag) { return tags.contains(tag); }
}
