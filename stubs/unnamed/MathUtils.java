package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

/**
 * Stands in for the Kotlin standard library's number helpers (coerceIn, round) and the Compose
 * runtime's mutableStateOf/rememberUpdatedState under the name the code uses.
 */
public final class MathUtils {
    private MathUtils() {}

    public static float coerceInFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static float clampFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int coerceInInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static int clampInt(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    /** Rounds to the nearest whole number, a tie to the even one. */
    public static float round(float value) { return (float) Math.rint(value); }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    /** mutableStateOf(value). */
    public static <T> SnapshotState<T> stateOf(T value) { return wm4.of(value); }
    public static <T> SnapshotState<T> createState(T value) { return wm4.of(value); }
    public static <T> SnapshotState<T> wrapInState(T value) { return wm4.of(value); }

    /** rememberUpdatedState(value): one remembered state at this place, set to value on every call. */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotState<T> rememberUpdated(T value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = wm4.of(value);
            composer.updateRememberedValue(state);
        }
        SnapshotState<T> updated = (SnapshotState<T>) state;
        updated.setValue(value);
        return updated;
    }
    public static <T> SnapshotState<T> rememberMutableState(T value, Composer composer) { return rememberUpdated(value, composer); }
}
