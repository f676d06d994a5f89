// Stand-in of Minecraft's SoundEvents (class_3417): the sounds the mods and the host play.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14703 = of("block.beacon.activate");
    public static final class_3414 field_14891 = of("block.beacon.power_select");
    /**
     * A direct entry with no registry id, where Minecraft's is a registered reference.
     */
    public static final class_6880<class_3414> field_14896 = class_6880.direct(of("item.trident.thunder"));
    public static final class_3414 field_15150 = of("item.shield.block");
    public static final class_3414 field_15195 = of("ui.toast.challenge_complete");
    public static final class_3414 field_15239 = of("item.shield.break");
    public static final class_3414 field_26980 = of("block.amethyst_block.chime");
    public static final class_3414 field_14596 = of("entity.fishing_bobber.throw");
    public static final class_3414 field_14660 = of("entity.fishing_bobber.retrieve");

    private class_3417() {}

    private static class_3414 of(String path) { return new class_3414(class_2960.method_60656(path)); }
}
