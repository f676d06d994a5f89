// Stand-in of Minecraft's StatusEffectInstance (class_1293). An instance takes on a stronger one, or
// a longer one of the same level; a weaker but longer one waits hidden until this one runs out.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;
    private final boolean ambient, showParticles, showIcon;
    private class_1293 hidden;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 that) {
        this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
        this.hidden = that.hidden == null ? null : new class_1293(that.hidden);
    }

    public class_6880<class_1291> getEffectType() { return type; }

    public int getDuration() { return duration; }

    public int method_5578() { return amplifier; }

    boolean upgrade(class_1293 that) {
        if (that.amplifier > amplifier) {
            if (that.duration < duration) hidden = new class_1293(this);
            amplifier = that.amplifier;
            duration = that.duration;
            return true;
        }
        if (that.amplifier == amplifier && that.duration > duration) {
            duration = that.duration;
            return true;
        }
        if (that.amplifier < amplifier && that.duration > duration) {
            if (hidden == null) hidden = new class_1293(that);
            else hidden.upgrade(that);
        }
        return false;
    }

    /** One tick: false once it has run out and nothing hidden takes over. */
    boolean tick() {
        if (hidden != null) hidden.duration--;
        if (--duration > 0) return true;
        if (hidden == null) return false;
        amplifier = hidden.amplifier;
        duration = hidden.duration;
        hidden = hidden.hidden;
        return duration > 0;
    }
}
