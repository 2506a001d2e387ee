package unnamed;

import kotlin.jvm.functions.Function3;

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) under the name the home screen calls: q73.c, its content composed while visible. */
public final class AnimatedVisibilityHost {
    private AnimatedVisibilityHost() {
    }

    public static void AnimatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, r42 enter, l62 exit, String label, Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        q73.c(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
