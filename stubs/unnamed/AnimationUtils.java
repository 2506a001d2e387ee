package unnamed;

/**
 * Stands in for Compose animation's animateDpAsState (not served for Android) under the name
 * AnimationUtils.animateDp2: the state, kept for this place in the composition, takes each target
 * (a Dp) at once, as AnimationFactory.animateFloat does (no frames are drawn to animate over).
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static ReadableState animateDp2(float target, Object spec, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new SnapshotState<Object>(new Dp(target), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        ((SnapshotState<Object>) state).setValue(new Dp(target));
        return (ReadableState) state;
    }
}
