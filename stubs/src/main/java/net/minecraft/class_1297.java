// Stand-in of Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    protected double x, y, z;
    protected float yaw, pitch;
    /**
     * Every entity gets this 0.6 by 1.8 box in this stub; in Minecraft an entity's size comes from
     * its type and pose.
     */
    protected float width = 0.6F, height = 1.8F;
    protected boolean removed;
    protected boolean sneaking;
    private final Set<String> commandTags = new HashSet<>();

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 getWorld() { return world; }

    public UUID method_5667() { return uuid; }

    public MinecraftServer method_5682() { return world instanceof class_3218 serverWorld ? serverWorld.getServer() : null; }

    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }

    public float getYaw() { return yaw; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public float method_17682() { return height; }

    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Set<String> method_5752() { return commandTags; }

    public boolean method_5780(String tag) { return commandTags.add(tag); }

    public boolean method_5738(String tag) { return commandTags.remove(tag); }

    public void method_5783(class_3414 sound, float volume, float pitch) { world.playSound(this, sound, volume, pitch); }

    public boolean method_5805() { return !removed; }

    public boolean method_7325() { return false; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean method_18276() { return sneaking; }

    public class_8109 method_48923() { return new class_8109(); }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void discard() { removed = true; world.removeEntity(this); }
}
