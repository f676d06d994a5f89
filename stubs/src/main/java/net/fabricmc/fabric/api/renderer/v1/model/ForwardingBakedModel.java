// Stand-in of Fabric API's ForwardingBakedModel: hands everything to the wrapped model.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public abstract class ForwardingBakedModel implements class_1087 {
    protected class_1087 wrapped;

    @Override public List<MutableQuadView> quads() { return wrapped.quads(); }

    @Override public boolean isVanillaAdapter() { return wrapped.isVanillaAdapter(); }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        wrapped.emitBlockQuads(blockView, state, pos, randomSupplier, context);
    }
}
