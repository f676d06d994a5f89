// A stand-in of Fabric Loader's net.fabricmc.loader.api.FabricLoader: mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** Every fabric.mod.json on the class path, in class-path order. */
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                read(urls.nextElement());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json files", e);
        }
    }

    /** Reads one fabric.mod.json, then the nested mods its "jars" name (here: the path of their fabric.mod.json). */
    private void read(URL url) throws IOException {
        JsonObject mod;
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalStateException("bad fabric.mod.json at " + url, e);
        }
        mods.add(mod);
        if (mod.has("jars")) for (JsonElement jar : mod.getAsJsonArray("jars")) read(ClassLoader.getSystemResource(jar.getAsJsonObject().get("file").getAsString()));
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        for (JsonObject mod : mods) {
            if (mod.has("id") && mod.get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** Creates every class listed under entrypoints.&lt;key&gt; (public no-arg constructor), in class-path order. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (String name : strings("entrypoints", key, "value")) {
            try {
                Class<?> c = Class.forName(name, true, ClassLoader.getSystemClassLoader());
                out.add(type.cast(c.getConstructor().newInstance()));
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("cannot create " + key + " entrypoint " + name, e);
            }
        }
        return out;
    }

    /** The mixin config names of every mod (string entries, or objects with a "config" field). */
    public List<String> mixinConfigs() {
        return strings(null, "mixins", "config");
    }

    private List<String> strings(String section, String key, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject holder = section == null ? mod
                    : mod.has(section) ? mod.getAsJsonObject(section) : null;
            if (holder == null || !holder.has(key)) continue;
            for (JsonElement e : holder.getAsJsonArray(key)) {
                out.add(e.isJsonObject() ? e.getAsJsonObject().get(field).getAsString() : e.getAsString());
            }
        }
        return Collections.unmodifiableList(out);
    }
}
