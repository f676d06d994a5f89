// Stand-in of Cobblemon's BattleMoveSelection.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import net.minecraft.class_332;

public class BattleMoveSelection {
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {}

    public boolean mousePrimaryClicked(double mouseX, double mouseY) { return false; }
}
