package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Stands in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback (not served) under the
 * name ComposeDialogLayout calls it by: the platform callback from API 30; earlier releases, which
 * have no insets animations, get none.
 */
public final class InsetsAnimationHelper {
    private InsetsAnimationHelper() {}

    public static void setCallback(View view, ViewCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
