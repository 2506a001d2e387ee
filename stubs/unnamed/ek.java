package unnamed;

/**
 * Stands in for Compose's animateFloatAsState under the short name ek (b), as the lowered code
 * calls it: the animation reaches its target at once (see androidx.compose.animation.core), so the
 * state remembered here takes the target on every composition.
 */
public final class ek {
    private ek() {
    }

    @SuppressWarnings("unchecked")
    public static r27<Float> b(float targetValue, Object animationSpec, String label,
                               androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = wm4.of(targetValue);
            composer.updateRememberedValue(state);
        }
        wm4<Float> floatState = (wm4<Float>) state;
        if (floatState.getValue() != targetValue) {
            floatState.setValue(targetValue);
        }
        return floatState;
    }
}
