// Stand-in of Minecraft's BlockItem (class_1747): placing asks the block for its state, sets it in the
// world, creates its block entity and uses up one item.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new IdentityHashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() { return block; }

    @Override public String getTranslationKey() { return block.getTranslationKey(); }

    public class_1269 method_7712(class_1750 context) {
        class_2680 state = block.method_9605(context);
        if (state == null) return class_1269.FAIL;
        class_1937 world = context.getWorld();
        world.setBlockState(context.method_8037(), state);
        if (block instanceof class_2343 provider) world.addBlockEntity(provider.method_10123(context.method_8037(), state));
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) context.getStack().method_7934(1);
        return class_1269.SUCCESS;
    }
}
