// Stand-in of Minecraft's RenderLayer (class_1921): a layer's name and texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static final class_1921 SOLID = new class_1921("solid", null);
    private static final class_1921 CUTOUT = new class_1921("cutout", null);

    public static class_1921 method_23581() { return CUTOUT; }

    /**
     * A new layer each call; vanilla caches one per texture.
     */
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }

    public static class_1921 method_42600(class_2960 texture) { return new class_1921("entity_translucent_emissive", texture); }
}
