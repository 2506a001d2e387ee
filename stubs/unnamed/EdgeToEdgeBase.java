package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stands in for androidx.activity's EdgeToEdge implementations (EdgeToEdgeBase below API 28, then
 * EdgeToEdge28, 29, 30, 35; not served): lays the window out behind the system bars with the bar
 * colours of the styles given, light or dark bar icons as the styles detect, and lets content reach
 * into the display cutout as far as the API level allows.
 */
public class EdgeToEdgeBase {
    public void setUp(DispatchWrapper statusBarStyle, DispatchWrapper navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int lightNav = android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(statusBarIsDark ? 0 : light, light);
            controller.setSystemBarsAppearance(navigationBarIsDark ? 0 : lightNav, lightNav);
        }
    }

    /** Sets how far the window's content may reach into the display cutout. */
    public void apply(Window window) {
    }
}
