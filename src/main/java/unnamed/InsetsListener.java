/*
 * Callback that takes a view and an insets snapshot and returns insets.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
