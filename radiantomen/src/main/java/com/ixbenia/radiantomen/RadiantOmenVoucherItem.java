/*
 * A stackable voucher item that shows its name bold and coloured, always has the enchantment
 * glint, and adds fixed descriptive lines to its tooltip. It has no use behaviour of its own; the
 * tooltip points to the merchant who redeems it.
 */
package com.ixbenia.radiantomen;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public final class RadiantOmenVoucherItem extends class_1792 {
    public RadiantOmenVoucherItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Styles a copy of the default name, so the base text is left untouched.
        return super.method_7864(stack).method_27661().method_27695(class_124.field_1065, class_124.field_1067);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Glint shows on every stack, whatever its contents.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The base tooltip lines come first, then the fixed lines below in this order.
        super.method_7851(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43470("Mythical Black Market Voucher; redeem with Mittens, the Black Market Merchant.").method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43470("Contains:").method_27692(class_124.field_1076));
        tooltip.add(class_2561.method_43470("Radiant Omen Scizor with 6 perfect IVs").method_27692(class_124.field_1076));
        // A blank line separates the contents section from the lore.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("Lore:").method_27695(class_124.field_1078, class_124.field_1056));
        tooltip.add(class_2561.method_43470("A coveted relic from the Premium S2 Radiant Omen Battle Pass. Within it stirs the soul of a mythical shimmering Scizor.").method_27695(class_124.field_1078, class_124.field_1056));
        tooltip.add(class_2561.method_43470("Sample Network Black Market Vouchers").method_27695(class_124.field_1058, class_124.field_1056));
    }
}
