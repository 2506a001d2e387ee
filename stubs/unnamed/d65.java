package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for statics of Compose runtime-saveable (not served) under the short name d65:
 * rememberSaveable (Q), handed on to Saveables; i, a boolean state's value as a screen reads it; and
 * Compose UI's painterResource (K) and Modifier.zIndex (Y), merged under the same name.
 */
public final class d65 {
    private d65() {
    }

    /** Compose UI's Modifier.zIndex(z) (LayerModifiers) under this short name: the banner and the player's slider are drawn above their siblings. */
    public static Modifier2 Y(androidx.compose.ui.Modifier modifier, float zIndex) {
        return LayerModifiers.zIndex(modifier, zIndex);
    }

    /** rememberSaveable(inputs, init). */
    public static Object Q(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer, changed);
    }

    /** painterResource(id): the drawable's painter. */
    public static a65 K(int id, androidx.compose.runtime.Composer composer) {
        return RememberSaveableKt.painterResource(id, composer);
    }

    /** The value of a boolean state. */
    public static boolean i(wm4 state) {
        return (Boolean) state.getValue();
    }
}
