// Stand-in of Minecraft's InGameHud (class_329): a frame draws the hotbar and the first row of health
// hearts (unless hidden), then fires HudRenderCallback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_746 p = class_310.method_1551().field_1724;
        int x = context.method_51421() / 2 - 91, y = context.method_51443();
        if (!class_310.method_1551().field_1690.field_1842 && !p.method_7325()) {
            context.method_25294(x, y - 22, x + 182, y, 0xFF000000);
            for (int i = 0; !p.method_7337() && i < Math.min(10, class_3532.method_15386(p.method_6063() / 2)); i++) context.method_25294(x + i * 8, y - 39, x + i * 8 + 9, y - 30, 0xFFFF1313);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }
}
