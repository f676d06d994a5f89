// Stand-in of Cobblemon's BattleBackButton.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

public record BattleBackButton(float x, float y) {
    public float getX() { return x; }
    public float getY() { return y; }
    public boolean isHovered(double mouseX, double mouseY) { return mouseX >= x && mouseX < x + 30 && mouseY >= y && mouseY < y + 20; }
}
