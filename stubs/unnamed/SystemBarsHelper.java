package unnamed;

import android.view.Window;

/** Stands in for androidx.core's window helpers (not served): the navigation bar keeps no contrast scrim. */
public final class SystemBarsHelper {
    public static final void setNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
