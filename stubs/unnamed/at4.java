package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

/**
 * Stands in for the Compose runtime's Flow.collectAsState (p), Compose UI's Modifier.blur (o,
 * kept on the node as given), Modifier.then of two elements (F), Material 3's OutlinedButton (b) and Button (a), and
 * AnimatedVisibility over a transition (m) under the short name at4, as the lowered code calls them;
 * g is ItemLambda kind 2's screen.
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

    /** Material 3's Button (onClick, modifier, enabled, shape, colors, contentPadding, content) as ItemLambda kind 9 calls it (see Buttons.filledButton). */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** ItemLambda kind 2's screen under this short name (ItemLambdaParts.kt). */
    public static void g(AuthSessionManager session, music.aoi.shared.api.BackendApi api, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 onItem, androidx.compose.runtime.Composer composer, int changed) {
        ItemLambdaPartsKt.ItemLambdaKind2Screen(session, api, first, second, onItem, composer, changed);
    }

    /**
     * AnimatedVisibility(transition, visible, enter, exit, content) as ItemLambda's default kind calls
     * it: the stand-in transition holds no state and moves nothing, so the content shows at once.
     */
    public static void m(pj7 transition, nj7 visible, Object enter, Object exit, xa2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(transition, composer, 0);
    }

    /** Modifier.then of two elements in turn (the haze effect's, see HazeNames.kt). */
    public static Modifier2 F(Modifier modifier, Modifier first, Modifier second) {
        return (Modifier2) modifier.then(first).then(second);
    }

    /** Modifier.blur(radius in dp). */
    public static Modifier2 o(Modifier modifier, float radius) {
        return (Modifier2) ModifierKt.layoutElement(modifier, "blur", radius);
    }

    private static LabelStyle copyIcon;

    /** A Material icon asked for by getter (MenuItemContent kinds 1 and 2): named by its getter, built once. */
    public static synchronized LabelStyle x() {
        if (copyIcon == null) copyIcon = new ImageVectorBuilder("at4.x", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        return copyIcon;
    }
}
