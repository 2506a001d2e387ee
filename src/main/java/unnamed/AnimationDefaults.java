package unnamed;

public abstract class AnimationDefaults {
    /**
     * Built once when the class loads and shared by every user of this default spring.
     */
    public static final Callback5 DEFAULT_SPRING = Objects2.spring(0.0f, 400.0f, VisibilityThresholds.INT_OFFSET, 1);

    /** Compose Foundation's NoOpDecayAnimationSpec: a decay that does not move (its target is 0). */
    public static final FlingDecay defaultTarget = (initialValue, initialVelocity) -> 0.0f;
}
