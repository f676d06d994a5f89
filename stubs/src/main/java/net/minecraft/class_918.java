// Stand-in of Minecraft's ItemRenderer (class_918): an item draws as its model models/item/<id>.json says: a
// builtin/entity model through its Fabric API built-in renderer, a block item's model as its block model, any
// other as its layer0 texture, taking the last override whose predicates the stack meets.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_918 {
    public void render(class_1309 entity, class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 buffers) {
        class_2960 item = class_7923.field_41178.method_10221(stack.method_7909()), id = class_2960.method_60655(item.namespace(), "item/" + item.path()), chosen = id;
        JsonObject model = class_1087.model(id);
        for (JsonElement override : model.has("overrides") ? model.getAsJsonArray("overrides") : new com.google.gson.JsonArray()) {
            if (override.getAsJsonObject().getAsJsonObject("predicate").entrySet().stream().allMatch(p -> {
                class_6395 provider = class_5272.get(stack.method_7909(), class_2960.parse(p.getKey()));
                return provider != null && provider.call(stack, null, entity, 0) >= p.getValue().getAsFloat();
            })) chosen = class_2960.parse(override.getAsJsonObject().get("model").getAsString());
        }
        if (!chosen.equals(id)) model = class_1087.model(id = chosen);
        String parent = model.has("parent") ? model.get("parent").getAsString() : "";
        if (parent.equals("builtin/entity")) {
            var renderer = BuiltinItemRendererRegistry.INSTANCE.renderers.get(stack.method_7909());
            if (renderer != null) renderer.render(stack, mode, matrices, buffers, light, overlay);
            return;
        }
        class_2960 texture = null;
        if (model.has("textures")) texture = class_1087.texture(model, "#layer0");
        else class_1087.bake(id = class_2960.parse(parent));
        buffers.getBuffer(new class_1921("item", texture)).draw(id, light, matrices);
    }
}
