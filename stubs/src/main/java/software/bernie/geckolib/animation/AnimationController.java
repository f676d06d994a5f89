// Stand-in of GeckoLib's AnimationController: each frame its handler picks the animation to play.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    public final int transitionTicks;
    private final AnimationStateHandler<T> handler;
    private RawAnimation current;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.handler = handler;
    }

    /**
     * transitionTicks goes unused and no keyframes advance; GeckoLib blends over those ticks and
     * plays the animation.
     */
    public RawAnimation process() {
        AnimationState<T> state = new AnimationState<>();
        current = handler.handle(state) == PlayState.CONTINUE ? state.animation : null;
        return current;
    }

    public RawAnimation getCurrentRawAnimation() { return current; }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
