package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the Compose runtime's rememberSaveable (see Saveables) and Compose UI's Modifier.zIndex under the name RestorableState. */
public final class RestorableState {
    private RestorableState() {
    }

    /** Modifier.zIndex(z): the order the node is drawn in among its siblings, kept on the node. */
    public static Modifier2 layerIndex(androidx.compose.ui.Modifier modifier, float z) {
        return (Modifier2) androidx.compose.ui.ModifierKt.layoutElement(modifier, "zIndex", z);
    }

    public static Object rememberRestorable(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
