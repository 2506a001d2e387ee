// Stands in for the kotlinx.coroutines statics that the lowered code reads from the short holder
// CardKt (DispatcherBase): the parallelism check and an object's hex address, handed on to kotlinx;
// and Material 3's Card under the same holder (the provider tile's card).
package unnamed;

public final class CardKt {
    private CardKt() {
    }

    public static void checkParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** Card (its clickable form): a surface node of the stand-in tree with its content, tappable while enabled. */
    public static void Card(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            long containerColor, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.surface(modifier, shape, tonalElevation, border, onClick, enabled, content, composer, changed, 0);
    }

    public static String hexAddress(Object object) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(object);
    }
}
