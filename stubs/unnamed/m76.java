package unnamed;

/**
 * Stands in for Guava's CollectPreconditions under the short name the code uses: h is
 * checkNonnegative; and for Compose UI's Modifier.onGloballyPositioned (z), kept on the node as given,
 * and the drag-and-drop node's hit test (m); v is Material icons' Rounded.Lock (named only, see NamedIcons).
 */
public final class m76 {
    private m76() {
    }

    public static LabelStyle v() {
        return NamedIcons.of("Rounded.Lock");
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

    /**
     * Whether a drag at the given root position is over the node. The stand-in's tree lays nothing
     * out, so no node has bounds a drag could fall in.
     */
    public static boolean m(androidx.compose.ui.Modifier.Node node, long positionInRoot) {
        return false;
    }
}
