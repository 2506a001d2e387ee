package unnamed;

/** Rounding of widget sizes to whole pixels (roundToInt is Kotlin's), the clickable modifiers the lowered code reaches here, Kotlin's lazy(mode, initializer) and Play services' Objects.equal (p). */
public final class ButtonLayouts {
    private ButtonLayouts() {
    }

    /** Play services' Objects.equal (TrackPair's equals): both null, or equal. */
    public static boolean p(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int roundToPx(float value) {
        return Math.round(value);
    }

    /** kotlin.math's Float.roundToInt, as AlignedPlaceableLayout calls it. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Compose Foundation's Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0: enabled takes its default, true. */
    public static Modifier2 clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ModifierFactory.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bit 2: enabled takes its default, true. */
    public static Modifier2 clickableWithSource(Modifier2 modifier, InteractionSource source, Object indication, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return ModifierFactory.clickable(modifier, (mask & 4) != 0 || enabled, onClickLabel, null, onClick, 0);
    }

    /** Kotlin's lazy(mode, initializer). */
    public static kotlin.Lazy createLazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** Compose animation's AnimationState(value, velocity) of a float; the mask's defaults (frame times, not running) are those AnimatedState keeps. */
    public static AnimatedState stateOf(float value, float velocity, int mask) {
        return new AnimatedState(value, velocity);
    }
}
