package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for statics of Compose runtime-saveable (not served) under the short name d65:
 * rememberSaveable (Q), handed on to Saveables.
 */
public final class d65 {
    private d65() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object Q(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
