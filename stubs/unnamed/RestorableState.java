package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the Compose runtime's rememberSaveable under the name RestorableState (see Saveables). */
public final class RestorableState {
    private RestorableState() {
    }

    public static Object rememberRestorable(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
