/*
 * A right-click item that redeems itself for one Radiant Omen Scizor at DEFAULT_LEVEL through
 * RadiantOmenScizorMod.grantPokemon. The grant runs only on the server and only for a server
 * player. The stack shrinks only after a successful grant and never in creative mode, so a failed
 * redemption keeps the item.
 */
package com.ixbenia.radiantomen;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public final class SummerRaidSoulItem extends class_1792 {
    public SummerRaidSoulItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return super.method_7864(stack).method_27661().method_27695(class_124.field_1076, class_124.field_1067);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43470("Contains a Radiant Omen Scizor with 6 perfect IVs").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Right-click to redeem").method_27695(class_124.field_1054, class_124.field_1067));
        tooltip.add(class_2561.method_43470("Sample Realm").method_27695(class_124.field_1058, class_124.field_1056));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The client side stops here with a success result and a hand swing, leaving the grant to
        // the server side of the same call.
        if (world.method_8608()) {
            return class_1271.method_29237(stack, true);
        }

        if (player instanceof class_3222 serverPlayer) {
            // announce is false because this method sends its own success message below.
            if (!RadiantOmenScizorMod.grantPokemon(serverPlayer, RadiantOmenScizorMod.DEFAULT_LEVEL, false)) {
                serverPlayer.method_7353(class_2561.method_43470("The Summer Raid Soul could not be redeemed. Please contact a staff member.").method_27692(class_124.field_1061), false);
                // Returns a fail result and leaves the stack untouched, so the player can try
                // again.
                return class_1271.method_22431(stack);
            }

            // Creative players keep the item; anyone else loses one from the stack.
            if (!serverPlayer.method_31549().field_7477) {
                stack.method_7934(1);
            }
            serverPlayer.method_5783(class_3417.field_15195, 1.0f, 1.0f);
            serverPlayer.method_7353(class_2561.method_43470("The Summer Raid Soul released a Radiant Omen Scizor!").method_27695(class_124.field_1065, class_124.field_1067), false);
            return class_1271.method_29237(stack, false);
        }
        // On the server, a player that is not a server player passes without a grant.
        return class_1271.method_22430(stack);
    }
}
