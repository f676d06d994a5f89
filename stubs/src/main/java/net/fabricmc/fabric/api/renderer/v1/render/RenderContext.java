// Stand-in of Fabric API's RenderContext: quads emitted into it pass through the pushed transforms
// and are kept.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;

public class RenderContext {
    public final List<MutableQuadView> emitted = new ArrayList<>();
    private final List<QuadTransform> transforms = new ArrayList<>();

    public void pushTransform(QuadTransform transform) { transforms.add(transform); }

    public void popTransform() { transforms.remove(transforms.size() - 1); }

    public void emit(MutableQuadView quad) {
        MutableQuadView copy = quad.copy();
        for (int i = transforms.size() - 1; i >= 0; i--) if (!transforms.get(i).transform(copy)) return;
        emitted.add(copy);
    }

    @FunctionalInterface
    public interface QuadTransform {
        boolean transform(MutableQuadView quad);
    }
}
