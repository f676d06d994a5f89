// Stand-in of Minecraft's MutableText (class_5250). Translatable text resolves through the
// assets/*/lang/en_us.json files on the class path, with %s filled in order.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;
    private class_2583 style = class_2583.EMPTY;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }

    public String key() { return key; }

    public Object[] args() { return args; }

    public class_2583 getStyle() { return style; }

    public List<class_2561> getSiblings() { return siblings; }

    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

    public class_5250 method_27692(class_124 formatting) { style = style.with(formatting); return this; }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 f : formattings) method_27692(f);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) { style = styler.apply(style); return this; }

    class_5250 copyText() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        StringBuilder out = new StringBuilder();
        if (literal != null) {
            out.append(literal);
        } else {
            String format = lang().getOrDefault(key, key);
            Object[] resolved = new Object[args.length];
            for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
            try {
                // Any java.util.Formatter specifier works here, such as %d with an Integer
                // argument, where Minecraft accepts only %s, %n$s and %% and shows the unformatted
                // translation for others.
                out.append(String.format(format, resolved));
            } catch (java.util.IllegalFormatException e) {
                out.append(format);
            }
        }
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override public String toString() { return getString(); }

    private static synchronized Map<String, String> lang() {
        if (language == null) {
            language = new HashMap<>();
            try {
                var urls = ClassLoader.getSystemClassLoader().getResources("assets");
                for (URL url : java.util.Collections.list(urls)) loadLangs(url);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }

    private static void loadLangs(URL assets) throws Exception {
        java.nio.file.Path root;
        if (assets.getProtocol().equals("jar")) {
            var fs = java.nio.file.FileSystems.newFileSystem(assets.toURI(), Map.of());
            root = fs.getPath("assets");
        } else {
            root = java.nio.file.Path.of(assets.toURI());
        }
        try (var namespaces = java.nio.file.Files.list(root)) {
            for (var ns : namespaces.toList()) {
                var file = ns.resolve("lang/en_us.json");
                if (!java.nio.file.Files.exists(file)) continue;
                try (var reader = new InputStreamReader(java.nio.file.Files.newInputStream(file), StandardCharsets.UTF_8)) {
                    language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
    }
}
