// Stand-in of Minecraft's Identifier (class_2960): a namespace and a path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }
    public static class_2960 parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }
    /** The resource at assets/<namespace>/<path> on the class path; a missing one fails, as in game. */
    public java.net.URL asset() {
        java.net.URL url = ClassLoader.getSystemResource("assets/" + namespace + "/" + path);
        if (url == null) throw new IllegalStateException("Missing resource " + this);
        return url;
    }

    public com.google.gson.JsonObject json() {
        try (var reader = new java.io.InputStreamReader(asset().openStream())) {
            return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public String toString() { return namespace + ":" + path; }
}
