package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

/**
 * Stands in for the Compose runtime's Flow.collectAsState (p), Compose UI's Modifier.blur (o,
 * kept on the node as given), Modifier.then of two elements (F) and Material 3's OutlinedButton (b)
 * under the short name at4, as the lowered code calls them.
 */
public final class at4 {
    private at4() {
    }

    /** flow.collectAsState(initial): a state that takes each value the flow gives. */
    public static <T> wm4<T> p(Object flow, T initial, androidx.compose.runtime.Composer composer, int changed) {
        return FlowStates.collectAsState(flow, initial, composer, changed);
    }

    /** Material 3's OutlinedButton (see ButtonKt.outlinedButton). */
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    /** Modifier.then of two elements in turn (the haze effect's, see HazeNames.kt). */
    public static Modifier2 F(Modifier modifier, Modifier first, Modifier second) {
        return (Modifier2) modifier.then(first).then(second);
    }

    /** Modifier.blur(radius in dp). */
    public static Modifier2 o(Modifier modifier, float radius) {
        return (Modifier2) ModifierKt.layoutElement(modifier, "blur", radius);
    }
}
