package unnamed;

/**
 * Stands in for library statics under the short name e15: H is the Compose runtime's
 * mutableStateOf and M its rememberUpdatedState; y, z and B are Kotlin's coerceIn; t is a null
 * check that throws on null.
 */
public final class e15 {
    private e15() {
    }

    public static <T> wm4<T> H(T value) {
        return wm4.of(value);
    }

    public static float y(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int z(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long B(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static <T> T t(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** rememberUpdatedState: the state remembered here, given value on every composition. */
    @SuppressWarnings("unchecked")
    public static <T> wm4<T> M(T value, androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = wm4.of(value);
            composer.updateRememberedValue(state);
        }
        ((wm4<T>) state).setValue(value);
        return (wm4<T>) state;
    }
}
