// Stand-in of Minecraft's FishingBobberEntity (class_1536): while it exists its owner's fishHook points at it.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;

    public class_1536(class_1657 owner, class_1937 world) {
        super(world);
        this.owner = owner;
        owner.field_7513 = this;
    }

    public void remove() { owner.field_7513 = null; }
}
