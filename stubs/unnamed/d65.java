package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for statics of Compose runtime-saveable (not served) under the short name d65:
 * rememberSaveable (Q), handed on to Saveables; and i, a boolean state's value as a screen reads it.
 */
public final class d65 {
    private d65() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object Q(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    /** The value of a boolean state. */
    public static boolean i(wm4 state) {
        return (Boolean) state.getValue();
    }
}
