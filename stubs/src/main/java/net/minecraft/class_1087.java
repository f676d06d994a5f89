// Stand-in of Minecraft's BakedModel (class_1087): its quads, emitted as Fabric API's renderer does.
// A model bakes from a plain JSON block model: each element's faces become quads in block units.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

public interface class_1087 {
    List<MutableQuadView> quads();

    default boolean isVanillaAdapter() { return true; }

    default void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        quads().forEach(context::emit);
    }

    static JsonObject model(class_2960 id) { return class_2960.method_60655(id.namespace(), "models/" + id.path() + ".json").json(); }

    /** The texture file a model names ("#key" looks it up in its textures); a missing one fails, as in game. */
    static class_2960 texture(JsonObject model, String name) {
        while (name.startsWith("#")) name = model.getAsJsonObject("textures").get(name.substring(1)).getAsString();
        class_2960 id = class_2960.parse(name), file = class_2960.method_60655(id.namespace(), "textures/" + id.path() + ".png");
        file.asset();
        return file;
    }

    static class_1087 bake(class_2960 id) {
        List<MutableQuadView> quads = new ArrayList<>();
        // Elements and "#key" textures are read from this one file: vanilla also takes them
        // through the "parent" chain, while here a model without its own "elements" array fails on
        // a null array.
        JsonObject model = model(id);
        for (JsonElement element : model.getAsJsonArray("elements")) {
            // Element rotation and each face's uv, tintindex and shade are never read, so these
            // quads keep axis-aligned corners and carry no texture coordinates, unlike vanilla
            // baked quads.
            float[] from = floats(element.getAsJsonObject().getAsJsonArray("from"));
            float[] to = floats(element.getAsJsonObject().getAsJsonArray("to"));
            for (Map.Entry<String, JsonElement> face : element.getAsJsonObject().getAsJsonObject("faces").entrySet()) {
                JsonObject faceJson = face.getValue().getAsJsonObject();
                texture(model, faceJson.get("texture").getAsString());
                class_2350 cull = faceJson.has("cullface") ? class_2350.valueOf(faceJson.get("cullface").getAsString().toUpperCase()) : null;
                quads.add(quad(class_2350.valueOf(face.getKey().toUpperCase()), from, to).cullFace(cull));
            }
        }
        return () -> quads;
    }

    /**
     * The host's render of a placed block: the model that the block's blockstate file names for its state, baked, then, as
     * Fabric's renderer does, its plain quads when it is a vanilla adapter, else what emitBlockQuads emits.
     */
    static RenderContext render(class_1937 world, class_2338 pos) {
        class_2680 state = world.getBlockState(pos);
        class_2960 block = class_7923.field_41175.method_10221(state.getBlock());
        // Only the "variants" form with a single model object per variant is handled, and its x, y
        // and uvlock are not applied; vanilla also reads "multipart" files and weighted lists.
        for (var variant : class_2960.method_60655(block.namespace(), "blockstates/" + block.path() + ".json").json().getAsJsonObject("variants").entrySet()) {
            if (!Arrays.stream(variant.getKey().split(",")).allMatch(c -> c.isEmpty() || state.values.entrySet().stream().anyMatch(e ->
                    c.equals(e.getKey().getName() + "=" + (e.getValue() instanceof class_3542 value ? value.method_15434() : e.getValue()))))) continue;
            class_1087 model = ModelLoadingPlugin.bake(class_2960.parse(variant.getValue().getAsJsonObject().get("model").getAsString()));
            RenderContext context = new RenderContext();
            if (model.isVanillaAdapter()) model.quads().forEach(context::emit);
            else model.emitBlockQuads(world, state, pos, class_5819::new, context);
            return context;
        }
        throw new IllegalStateException("No model for " + state);
    }

    private static float[] floats(com.google.gson.JsonArray array) {
        return new float[] {array.get(0).getAsFloat() / 16, array.get(1).getAsFloat() / 16, array.get(2).getAsFloat() / 16};
    }

    /** The face's four corners, counter-clockwise seen from outside, with the face's normal. */
    private static MutableQuadView quad(class_2350 face, float[] a, float[] b) {
        float[][] c = switch (face) {
            case DOWN -> new float[][] {{a[0], a[1], b[2]}, {a[0], a[1], a[2]}, {b[0], a[1], a[2]}, {b[0], a[1], b[2]}};
            case UP -> new float[][] {{a[0], b[1], a[2]}, {a[0], b[1], b[2]}, {b[0], b[1], b[2]}, {b[0], b[1], a[2]}};
            case NORTH -> new float[][] {{b[0], b[1], a[2]}, {b[0], a[1], a[2]}, {a[0], a[1], a[2]}, {a[0], b[1], a[2]}};
            case SOUTH -> new float[][] {{a[0], b[1], b[2]}, {a[0], a[1], b[2]}, {b[0], a[1], b[2]}, {b[0], b[1], b[2]}};
            case WEST -> new float[][] {{a[0], b[1], a[2]}, {a[0], a[1], a[2]}, {a[0], a[1], b[2]}, {a[0], b[1], b[2]}};
            case EAST -> new float[][] {{b[0], b[1], b[2]}, {b[0], a[1], b[2]}, {b[0], a[1], a[2]}, {b[0], b[1], a[2]}};
        };
        float[] n = switch (face) {
            case DOWN -> new float[] {0, -1, 0};
            case UP -> new float[] {0, 1, 0};
            case NORTH -> new float[] {0, 0, -1};
            case SOUTH -> new float[] {0, 0, 1};
            case WEST -> new float[] {-1, 0, 0};
            case EAST -> new float[] {1, 0, 0};
        };
        MutableQuadView quad = new MutableQuadView();
        for (int i = 0; i < 4; i++) quad.pos(i, c[i][0], c[i][1], c[i][2]).normal(i, n[0], n[1], n[2]);
        return quad;
    }
}
