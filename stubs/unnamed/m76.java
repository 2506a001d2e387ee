package unnamed;

/**
 * Stands in for Guava's CollectPreconditions under the short name the code uses: h is
 * checkNonnegative; and for Compose UI's Modifier.onGloballyPositioned (z), kept on the node as given,
 * and the drag-and-drop node's hit test (m); v is Material icons' Rounded.Lock (named only, see NamedIcons);
 * r, s and t the sleep timer panel's icons and a badge slot's default.
 */
public final class m76 {
    private m76() {
    }

    /**
     * The sleep timer panel's composable singletons (PlayerScreens.SleepTimerPanel; their content is
     * not in the first commit): r the active mode row's trailing check icon, s the cancel surface's
     * content, its close icon (shown by its name) and the word the button has none of; t the default of
     * an icon button's badge slot (k45.d).
     */
    public static final rb1 r = new rb1(false, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Icon",
                androidx.compose.ui.ModifierKt.layoutElement(androidx.compose.ui.Modifier.Companion, "icon", new Object[]{NamedIcons.of("Rounded.Check")}), null);
        return kotlin.Unit.INSTANCE;
    });
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> s = (composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Icon",
                androidx.compose.ui.ModifierKt.layoutElement(androidx.compose.ui.Modifier.Companion, "icon", new Object[]{NamedIcons.of("Rounded.Close")}),
                "Rounded.Close");
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, "Отменить");
        return kotlin.Unit.INSTANCE;
    };
    public static final sn1 t = new sn1();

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
