package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for Compose animation's AnimatedVisibility under the name the launch screen calls it by
 * (not served for Android): q73.c does the work (content shown while visible).
 */
public final class AnimatedVisibilities {
    private AnimatedVisibilities() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        q73.c(visible, modifier, (r42) enter, (l62) exit, label, (Function3) content, composer, changed, defaults);
    }
}
