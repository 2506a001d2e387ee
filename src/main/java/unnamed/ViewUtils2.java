/*
 * Static helpers that read a View's state description and dispatch window insets to it, returning
 * the insets it hands back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewUtils2 {
    public static CharSequence readStateDescription(View view) {
        return view.getStateDescription();
    }

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        insets = view.dispatchApplyWindowInsets(insets);
        return insets;
    }
}
