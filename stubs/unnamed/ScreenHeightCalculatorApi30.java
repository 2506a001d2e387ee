package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/**
 * Stands in for Compose UI's dialog height helper on API 30 and 31 (not served for Android), the
 * sibling of ScreenHeightCalculator: the window's height less the system bars and display cutout.
 */
public final class ScreenHeightCalculatorApi30 {
    public static final ScreenHeightCalculatorApi30 INSTANCE = new ScreenHeightCalculatorApi30();

    public final int getAvailableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        android.graphics.Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return metrics.getBounds().height() - insets.top - insets.bottom;
    }
}
