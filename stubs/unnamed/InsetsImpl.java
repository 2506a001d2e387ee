package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for the implementation behind androidx core's WindowInsetsCompat (not served). */
public final class InsetsImpl {
    final WindowInsets platform;
    final View view;

    InsetsImpl(WindowInsets platform, View view) {
        this.platform = platform;
        this.view = view;
    }

    /** The insets less the given amount on each side, none below zero. */
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return InsetsSnapshot.fromPlatform(platform.inset(left, top, right, bottom), view);
    }
}
