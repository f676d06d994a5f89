// Stand-in of Minecraft's ShieldItem (class_1819): using it raises it; it blocks once raised 5 ticks.
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        player.setCurrentHand(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }
}
