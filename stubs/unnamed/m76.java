package unnamed;

/**
 * Stands in for Guava's CollectPreconditions under the short name the code uses: h is
 * checkNonnegative; and for Compose UI's Modifier.onGloballyPositioned (z), kept on the node as given.
 */
public final class m76 {
    private m76() {
    }

    public static int h(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static Modifier2 z(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return (Modifier2) androidx.compose.ui.ModifierKt.layoutElement(modifier, "onGloballyPositioned", onPositioned);
    }
}
