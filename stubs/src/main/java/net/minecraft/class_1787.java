// Stand-in of Minecraft's FishingRodItem (class_1787): use casts a bobber, or reels it in.
package net.minecraft;

public class class_1787 extends class_1792 {
    public class_1787(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player.field_7513 != null) {
            // Always one point here; Minecraft's wear depends on what the bobber caught or hooked.
            if (!world.method_8608()) stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            player.field_7513.remove();
            world.playSound(player, class_3417.field_14660);
        } else {
            world.playSound(player, class_3417.field_14596);
            new class_1536(player, world);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override public int method_7837() { return 1; }
}
