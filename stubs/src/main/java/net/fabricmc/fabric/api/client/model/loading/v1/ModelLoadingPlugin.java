// Stand-in of Fabric API's ModelLoadingPlugin. At model bake the host passes every baked model
// through the after-bake modifiers, each getting the model the one before returned.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1087;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context pluginContext);

    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    /** The host's bake of one model: baked from its JSON, then through every after-bake modifier. */
    static class_1087 bake(class_2960 id) {
        Context context = new Context();
        PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(context));
        return context.afterBake.invoker().modifyModelAfterBake(class_1087.bake(id), () -> id);
    }

    final class Context {
        private final Event<ModelModifier.AfterBake> afterBake = new Event<>(listeners -> (model, context) -> {
            for (ModelModifier.AfterBake listener : listeners) model = listener.modifyModelAfterBake(model, context);
            return model;
        });

        public Event<ModelModifier.AfterBake> modifyModelAfterBake() { return afterBake; }
    }
}
