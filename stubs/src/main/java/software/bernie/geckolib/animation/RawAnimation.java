// Stand-in of GeckoLib's RawAnimation: animation names in order, each played once or looped.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    public final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {}

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String name) { stages.add(new Stage(name, false)); return this; }

    public RawAnimation thenLoop(String name) { stages.add(new Stage(name, true)); return this; }

    public record Stage(String name, boolean loop) {}
}
