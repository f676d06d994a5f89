// Stand-in of Cobblemon's BattleMoveSelection: the battling Pokémon's moves as tiles, and the back button.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.battles.InBattleMove;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class BattleMoveSelection {
    private final List<MoveTile> baseTiles = new ArrayList<>();
    private List<MoveTile> moveTiles = baseTiles;
    private final BattleBackButton backButton = new BattleBackButton(12, 230);
    public final List<Object> gimmickButtons = new ArrayList<>();
    public String chosen;

    public BattleMoveSelection(List<InBattleMove> moves) {
        for (int i = 0; i < moves.size(); i++) baseTiles.add(new MoveTile(moves.get(i), 12 + i % 2 * 97, 100 + i / 2 * 27));
    }

    public void setMoveTiles(List<MoveTile> tiles) { moveTiles = tiles; }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only each move's id as text, with no tile textures.
        for (MoveTile t : moveTiles) context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(t.move.getId()), (int) t.x, (int) t.y, 0xFFFFFF, true);
    }

    public boolean mousePrimaryClicked(double mouseX, double mouseY) {
        for (MoveTile t : moveTiles) if (mouseX >= t.x && mouseX < t.x + 92 && mouseY >= t.y && mouseY < t.y + 24) return choose(t.move.getId());
        return backButton.isHovered(mouseX, mouseY) && choose("back");
    }

    /**
     * Records the choice in chosen; Cobblemon sends the picked move to the battle instead.
     */
    private boolean choose(String choice) { chosen = choice; return true; }

    public class MoveTile {
        private final InBattleMove move;
        private final float x, y;

        public MoveTile(InBattleMove move, float x, float y) { this.move = move; this.x = x; this.y = y; }

        public InBattleMove getMove() { return move; }
        public float getX() { return x; }
        public float getY() { return y; }
    }
}
