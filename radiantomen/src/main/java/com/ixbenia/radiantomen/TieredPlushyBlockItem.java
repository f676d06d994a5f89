/*
 * Block item for the plushies that appends a tier name to the tooltip, colouring each letter from
 * a list that repeats when the name is longer than the list. The one-colour constructor wraps its
 * colour into a single-entry list.
 */
package com.ixbenia.radiantomen;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public final class TieredPlushyBlockItem extends class_1747 {
    private final String tier;
    /**
     * Must hold at least one entry, since each letter's colour index is taken modulo its length.
     */
    private final int[] tierColors;

    public TieredPlushyBlockItem(class_2248 block, class_1792.class_1793 settings, String tier, int tierColor) {
        this(block, settings, tier, new int[]{tierColor});
    }

    public TieredPlushyBlockItem(class_2248 block, class_1792.class_1793 settings, String tier, int[] tierColors) {
        super(block, settings);
        this.tier = tier;
        // Cloned, so later changes to the caller's array don't alter the tooltip.
        this.tierColors = tierColors.clone();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // Colour each letter of the tier name, cycling through the tier colours
        class_5250 tierText = class_2561.method_43473();
        for (int index = 0; index < tier.length(); index++) {
            // With one colour, "Legendary" gets index % 1 = 0 for all nine letters; "Mythical"
            // with eight colours gives each letter its own.
            int color = tierColors[index % tierColors.length];
            // One text per character, each styled with its colour and appended to an empty parent,
            // so an empty tier still adds an empty line.
            tierText.method_10852(class_2561.method_43470(String.valueOf(tier.charAt(index))).method_27694(style -> style.method_36139(color)));
        }
        tooltip.add(tierText);
    }
}
