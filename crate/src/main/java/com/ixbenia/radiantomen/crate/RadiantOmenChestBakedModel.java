/*
 * Wraps the chest's baked block model and, when the block state carries a FACING value, rotates
 * the emitted quads about the block's vertical center by that facing's yaw. emitBlockQuads pushes
 * a quad transform onto the render context, delegates to the wrapped model, then pops the
 * transform in a finally block so later emitters are not rotated too. States without FACING, and
 * facings with zero yaw, go straight to the wrapped model.
 */
package com.ixbenia.radiantomen.crate;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

final class RadiantOmenChestBakedModel extends ForwardingBakedModel {
    RadiantOmenChestBakedModel(class_1087 wrapped) {
        this.wrapped = wrapped;
    }

    // Fabric's renderer calls emitBlockQuads only on a model that is not a vanilla adapter.
    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        if (state != null && state.method_28498(RadiantOmenChestBlock.FACING)) {
            RadiantOmenChestBlock.Facing facing = state.method_11654(RadiantOmenChestBlock.FACING);
            float yaw = facing.modelRotation();
            // A zero yaw skips the transform entirely, so the unrotated mesh keeps its original
            // cull faces.
            if (yaw == 0.0F) {
                this.wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
                return;
            }
            // The cosine and sine are computed once per call and captured by the transform, not
            // recomputed per vertex; for 90 degrees cos is about 0 and sin is 1.
            double radians = Math.toRadians(yaw);
            float cos = (float)Math.cos(radians);
            float sin = (float)Math.sin(radians);
            context.pushTransform(quad -> rotateQuad(quad, cos, sin));
            try {
                this.wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
            } finally {
                context.popTransform();
            }
            return;
        }
        this.wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
    }

    // Rotates positions and normals around the block's vertical center axis.
    private static boolean rotateQuad(MutableQuadView quad, float cos, float sin) {
        for (int i = 0; i < 4; i++) {
            // Subtracting 0.5 moves the block center to the origin so the quad turns in place;
            // with cos 0 and sin 1, a vertex at x=1, z=0.5 becomes x=0.5, z=1.
            float x = quad.x(i) - 0.5F;
            float z = quad.z(i) - 0.5F;
            quad.pos(i, x * cos - z * sin + 0.5F, quad.y(i), x * sin + z * cos + 0.5F);
            if (quad.hasNormal(i)) {
                float nx = quad.normalX(i);
                float nz = quad.normalZ(i);
                // Normals get the same rotation but no offset, since they are directions rather
                // than positions.
                quad.normal(i, nx * cos - nz * sin, quad.normalY(i), nx * sin + nz * cos);
            }
        }
        // After rotation the quad no longer lines up with its old cull side, and at 45-degree
        // steps it lines up with none, so the cull face is cleared.
        quad.cullFace(null);
        // Returning true keeps the quad; false would drop it from the output.
        return true;
    }
}
