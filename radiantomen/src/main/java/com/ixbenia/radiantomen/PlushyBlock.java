/*
 * Defines a placeable plushy block whose only block-state value is an eight-step facing, ROTATION
 * from 0 to 7, where each step is 45 degrees. Placement picks the step from where the placing
 * player stands, or from the placement yaw when there is no player. The rotate and mirror hooks
 * remap the step and mask it back into range. The block draws nothing itself: it creates a
 * PlushyBlockEntity, whose renderer turns the model by the same ROTATION value.
 */
package com.ixbenia.radiantomen;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.minecraft.class_4970;

public final class PlushyBlock extends class_2237 {
    /**
     * Eight values, 0 to 7; the renderer multiplies by 45 degrees, so 2 is a quarter turn and 4 a
     * half turn.
     */
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 7);
    public static final MapCodec<PlushyBlock> CODEC = method_54094(PlushyBlock::new);

    public PlushyBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(ROTATION, 0));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PlushyBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Animated render type: the block has no static model of its own, so everything visible
        // comes from the block entity renderer.
        return class_2464.field_11456;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        int rotation;
        // Face the placer in 45-degree steps, or follow the placement yaw when there is no player
        if (player == null) {
            // Adding 22.5 before dividing rounds to the nearest step. Yaw 90 gives (90 + 22.5) /
            // 45 = 2.5, floored to 2; yaw -90 gives -1.5, floored to -2, and -2 & 7 wraps to 6.
            rotation = class_3532.method_15375((context.method_8044() + 22.5f) / 45.0f) & 7;
        } else {
            // Takes the angle of the opposite of the player's offset from the block centre, scales
            // it to eighths of a turn and adds 0.5 before flooring to round. A player due south
            // (+z) gives pi or -pi, so 4.5 or -3.5, landing on 4 either way. A player due east
            // gives -pi/2, so -1.5, floored to -2 and masked to 6.
            rotation = class_3532.method_15357(Math.atan2(-(player.method_23317() - (pos.method_10263() + 0.5d)), -(player.method_23321() - (pos.method_10260() + 0.5d))) * 4.0d / Math.PI + 0.5d) & 7;
        }
        return method_9564().method_11657(ROTATION, rotation);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Each quarter turn is two steps, so the three turning cases add 2, 4 or 6, and any other
        // rotation leaves the value unchanged.
        int addend = switch (rotation) {
            case field_11463 -> 2;
            case field_11464 -> 4;
            case field_11465 -> 6;
            default -> 0;
        };
        // Masking wraps past 7; for example, 7 + 2 = 9 becomes 1.
        return state.method_11657(ROTATION, (state.method_11654(ROTATION) + addend) & 7);
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        int rotation = state.method_11654(ROTATION);
        return switch (mirror) {
            // Reflects about one axis: r becomes -r mod 8, so 3 becomes 5 and 0 stays 0 (8 & 7).
            case field_11301 -> state.method_11657(ROTATION, (8 - rotation) & 7);
            // Reflects about the perpendicular axis: r becomes 4 - r mod 8, so 1 becomes 3 and 5
            // becomes -1 & 7 = 7.
            case field_11300 -> state.method_11657(ROTATION, (4 - rotation) & 7);
            default -> state;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering the property is what lets states carry ROTATION, which the constructor,
        // placement, rotate and mirror all set.
        builder.method_11667(ROTATION);
    }
}
