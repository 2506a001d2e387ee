package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for androidx core's ViewCompat listener wrapper (not served): hands a view's platform
 * insets to an InsetsListener and returns what it answers.
 */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    private final View view;
    private final InsetsListener listener;

    public InsetsListenerAdapter(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return listener.onApplyWindowInsets(v, InsetsSnapshot.fromPlatform(insets, view)).toPlatform();
    }
}
