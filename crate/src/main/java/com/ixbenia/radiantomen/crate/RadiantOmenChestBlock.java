/*
 * Defines a block whose state holds one of eight compass facings spaced 45 degrees apart. On
 * placement the facing is chosen from the placing player's yaw, and each facing exposes the
 * rotation angle that RadiantOmenChestBakedModel applies to the mesh.
 */
package com.ixbenia.radiantomen.crate;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

public final class RadiantOmenChestBlock extends class_2248 {
    public static final class_2754<Facing> FACING = class_2754.method_11850("facing", Facing.class);

    public RadiantOmenChestBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is NORTH, whose rotation is 0, so unplaced or default states render
        // unrotated.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, Facing.NORTH));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(FACING, Facing.facingPlayer(context.method_8044()));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public enum Facing implements class_3542 {
        NORTH("north", 0.0F),
        NORTHEAST("northeast", 45.0F),
        EAST("east", 90.0F),
        SOUTHEAST("southeast", 135.0F),
        SOUTH("south", 180.0F),
        SOUTHWEST("southwest", 225.0F),
        WEST("west", 270.0F),
        NORTHWEST("northwest", 315.0F);

        /**
         * BY_YAW depends on declaration order: the constant at index i has a rotation of i times
         * 45.
         */
        private static final Facing[] BY_YAW = values();

        private final String serializedName;
        private final float modelRotation;

        Facing(final String serializedName, final float modelRotation) {
            this.serializedName = serializedName;
            this.modelRotation = modelRotation;
        }

        public static Facing facingPlayer(final float playerYaw) {
            // Dividing by 45 and rounding picks the nearest step, and floorMod wraps negative and
            // large yaws into 0..7. For example, -100 gives -2.22, which rounds to -2 and wraps to
            // 6 (WEST); 350 rounds to 8 and wraps to 0 (NORTH).
            int index = Math.floorMod(Math.round(playerYaw / 45.0F), 8);
            return BY_YAW[index];
        }

        public float modelRotation() {
            return this.modelRotation;
        }

        @Override
        public String method_15434() {
            return this.serializedName;
        }
    }
}
