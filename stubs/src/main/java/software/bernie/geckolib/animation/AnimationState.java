// Stand-in of GeckoLib's AnimationState: what a controller's handler sets for this frame.
package software.bernie.geckolib.animation;

public final class AnimationState<T> {
    RawAnimation animation;

    public PlayState setAndContinue(RawAnimation animation) {
        this.animation = animation;
        return PlayState.CONTINUE;
    }
}
