/*
 * Moves the three Omen Edge form moves on the battle move-selection screen onto their own tile
 * page, reached by an extra toggle button. After the screen is built, its tiles are split through
 * reflection into a normal list and an Omen list, and the screen is switched to the normal list.
 * The omenReady flag turns on only if all of that succeeds. Each frame the render hook draws the
 * toggle, and the click hook swaps the screen's tiles between the two stored lists. Rendering and
 * hit-testing share one bounds calculation based on the back button and the gimmick button count.
 */
package com.ixbenia.radiantomen.mixin.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection", remap = false)
public abstract class BattleMoveSelectionMixin {
    /**
     * Move ids that go to the Omen page. The plain omenedgeveilrend id is not in the set, so that
     * move stays among the normal tiles.
     */
    @Unique private static final Set<String> IXBENIA_OMEN_FORM_IDS =
            Set.of("omenedgeveilrendprimed", "omenedgeclaimbreaker", "omenedgeexitwound");
    /**
     * Both tile pages are built once, at construction, and stay empty lists until preparation
     * succeeds.
     */
    @Unique private List<Object> ixbenia$omenTiles = List.of();
    @Unique private List<Object> ixbenia$normalTiles = List.of();
    /**
     * True while the Omen page is shown. The toggle flips it and the back button clears it.
     */
    @Unique private boolean ixbenia$choosingOmenForm;
    /**
     * Set only at the end of a fully successful preparation. The render and click hooks do nothing
     * while it is false.
     */
    @Unique private boolean ixbenia$omenReady;
    // Splits the three Omen Edge forms off into their own tile page, reusing the original tile positions.
    @Inject(method = "<init>", at = @At("RETURN"), remap = false)
    private void ixbenia$prepareOmenButton(CallbackInfo ci) {
        try {
            List<Object> baseTiles = new ArrayList<>(ixbenia$getListField(this, "baseTiles"));
            if (baseTiles.size() < 3) return;
            List<Object> normalMoves = new ArrayList<>();
            List<Object> omenMoves = new ArrayList<>();
            for (Object tile : baseTiles) {
                Object move = ixbenia$invoke(tile, "getMove");
                String id = (String) ixbenia$invoke(move, "getId");
                if (IXBENIA_OMEN_FORM_IDS.contains(id)) omenMoves.add(move);
                else normalMoves.add(move);
            }
            // Exactly three Omen ids are required. Any other count returns early, leaving the
            // screen's own tiles untouched and the selector off.
            if (omenMoves.size() != 3) return;
            // The tile class is looked up by name, and its constructor is matched by its parameter
            // shape.
            Class<?> tileClass = Class.forName("com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection$MoveTile");
            Constructor<?> tileConstructor = null;
            for (Constructor<?> constructor : tileClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // Matches the public constructor taking (enclosing screen, move, x, y); this screen is
                // passed as the enclosing instance.
                if (params.length == 4 && params[2] == float.class && params[3] == float.class) {
                    tileConstructor = constructor;
                    break;
                }
            }
            if (tileConstructor == null) return;
            List<Object> rebuiltNormalTiles = new ArrayList<>();
            // Each new tile takes the position of the original tile at the same index. With four
            // base tiles holding one normal move and three Omen moves, the normal move goes at
            // tile 0's position and the Omen moves at tiles 0, 1 and 2.
            for (int i = 0; i < normalMoves.size(); i++) {
                Object source = baseTiles.get(i);
                float x = ((Number) ixbenia$invoke(source, "getX")).floatValue();
                float y = ((Number) ixbenia$invoke(source, "getY")).floatValue();
                rebuiltNormalTiles.add(tileConstructor.newInstance(this, normalMoves.get(i), x, y));
            }
            List<Object> rebuiltOmenTiles = new ArrayList<>();
            for (int i = 0; i < omenMoves.size(); i++) {
                Object source = baseTiles.get(i);
                float x = ((Number) ixbenia$invoke(source, "getX")).floatValue();
                float y = ((Number) ixbenia$invoke(source, "getY")).floatValue();
                rebuiltOmenTiles.add(tileConstructor.newInstance(this, omenMoves.get(i), x, y));
            }
            // The screen's own list object is refilled in place rather than replaced, so anything
            // already holding that list now sees only the normal tiles.
            List<Object> tiles = ixbenia$getListField(this, "baseTiles");
            tiles.clear();
            tiles.addAll(rebuiltNormalTiles);
            ixbenia$normalTiles = List.copyOf(rebuiltNormalTiles);
            ixbenia$omenTiles = List.copyOf(rebuiltOmenTiles);
            // The normal page is shown first. omenReady is set last, so a failure anywhere above
            // leaves both hooks inactive.
            ixbenia$setMoveTiles(ixbenia$normalTiles);
            ixbenia$omenReady = true;
        } catch (ReflectiveOperationException | RuntimeException error) {
            // Reflection and cast failures are logged and swallowed, so the screen still opens
            // without the selector.
            System.err.println("[The Poke Isles - CC] Could not prepare the Omen Edge selector: " + error.getMessage());
        }
    }
    /**
     * Injected at the tail of the render method, so the button is drawn over the screen's own
     * content.
     */
    @Inject(method = "method_48579", at = @At("TAIL"), remap = false)
    private void ixbenia$renderOmenButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!ixbenia$omenReady) return;
        try {
            int[] bounds = ixbenia$getButtonBounds();
            boolean hovered = ixbenia$isInside(mouseX, mouseY, bounds);
            // Hovering swaps both the border value and the fill value.
            int border = hovered ? 0xFFFFD45A : 0xFF7E4CA8;
            int fill = hovered ? 0xFF56316F : 0xFF2E183E;
            context.method_25294(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3], border);
            // The second rectangle is inset by one pixel on every side, leaving a one-pixel edge
            // of the first value.
            context.method_25294(bounds[0] + 1, bounds[1] + 1, bounds[0] + bounds[2] - 1, bounds[1] + bounds[3] - 1, fill);
            // Both labels are translation keys. The back label is used while the Omen page is
            // shown.
            class_5250 label = class_2561.method_43471(ixbenia$choosingOmenForm
                    ? "gui.ixbenia_radiant_omen.omen_edge_back" : "gui.ixbenia_radiant_omen.omen_edge");
            // The text is centred horizontally on the button and drawn six pixels below its top.
            context.method_27534(class_310.method_1551().field_1772, label,
                    bounds[0] + bounds[2] / 2, bounds[1] + 6, 0xFFFFFF);
        } catch (ReflectiveOperationException | RuntimeException ignored) {}
    }
    /**
     * Runs before the screen's own click handling. Setting a return value cancels that handling,
     * so a click handled here never reaches the original tiles or buttons.
     */
    @Inject(method = "mousePrimaryClicked", at = @At("HEAD"), cancellable = true, remap = false)
    private void ixbenia$clickOmenButton(double mouseX, double mouseY, CallbackInfoReturnable<Boolean> cir) {
        if (!ixbenia$omenReady) return;
        try {
            // A click on the toggle flips the page and swaps in the matching tile list.
            if (ixbenia$isInside(mouseX, mouseY, ixbenia$getButtonBounds())) {
                ixbenia$choosingOmenForm = !ixbenia$choosingOmenForm;
                ixbenia$setMoveTiles(ixbenia$choosingOmenForm ? ixbenia$omenTiles : ixbenia$normalTiles);
                cir.setReturnValue(true);
                return;
            }
            // On the Omen page, a click on the screen's back button returns to the normal page
            // instead of running its usual action. On the normal page, such clicks fall through
            // untouched.
            if (ixbenia$choosingOmenForm) {
                Object backButton = ixbenia$getField(this, "backButton");
                boolean clickedBack = (Boolean) backButton.getClass().getMethod("isHovered", double.class, double.class)
                        .invoke(backButton, mouseX, mouseY);
                if (clickedBack) {
                    ixbenia$choosingOmenForm = false;
                    ixbenia$setMoveTiles(ixbenia$normalTiles);
                    cir.setReturnValue(true);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {}
    }
    /**
     * Puts the toggle on the back button's row, 38 units right of the back button's x plus 26 per
     * gimmick button, 78 wide and 20 high. With backX 10 and two gimmicks, the box starts at x
     * 100.
     */
    @Unique private int[] ixbenia$getButtonBounds() throws ReflectiveOperationException {
        Object backButton = ixbenia$getField(this, "backButton");
        float backX = ((Number) ixbenia$invoke(backButton, "getX")).floatValue();
        float backY = ((Number) ixbenia$invoke(backButton, "getY")).floatValue();
        int gimmickCount = ixbenia$getListField(this, "gimmickButtons").size();
        return new int[] {Math.round(backX + 38.0F + 26.0F * gimmickCount), Math.round(backY), 78, 20};
    }
    /**
     * Half-open test. With x 100 and width 78, a mouse x from 100 up to just under 178 is inside,
     * and 178 is not.
     */
    @Unique private static boolean ixbenia$isInside(double mouseX, double mouseY, int[] bounds) {
        return mouseX >= bounds[0] && mouseX < bounds[0] + bounds[2] &&
                mouseY >= bounds[1] && mouseY < bounds[1] + bounds[3];
    }
    /**
     * getMethod finds only public methods, looked up on the runtime class on every call.
     */
    @Unique private void ixbenia$setMoveTiles(List<Object> tiles) throws ReflectiveOperationException {
        getClass().getMethod("setMoveTiles", List.class).invoke(this, tiles);
    }
    @SuppressWarnings("unchecked")
    @Unique private static List<Object> ixbenia$getListField(Object target, String name)
            throws ReflectiveOperationException {
        return (List<Object>) ixbenia$getField(target, name);
    }
    /**
     * getDeclaredField sees only one class's own fields, so the search climbs through the
     * superclasses and returns the nearest declaration. NoSuchFieldException is thrown when no
     * class declares the field.
     */
    @Unique private static Object ixbenia$getField(Object target, String name) throws ReflectiveOperationException {
        Class<?> owner = target.getClass();
        while (owner != null) {
            try {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                owner = owner.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
    @Unique private static Object ixbenia$invoke(Object target, String methodName)
            throws ReflectiveOperationException {
        // Finds only public no-argument methods. An exception thrown inside the call surfaces as
        // InvocationTargetException.
        return target.getClass().getMethod(methodName).invoke(target);
    }
}
