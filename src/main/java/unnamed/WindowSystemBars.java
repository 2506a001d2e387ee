/*
 * Sets pairs of window and decor-view flags on one Window: setEnabledFlag works on visibility bit
 * 16, and setVisibleFlag works on bit 8192.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowSystemBars extends AppHelpers2 {
    public final Window window;

    public WindowSystemBars(Window window) {
        this.window = window;
    }

    @Override
    public final void setEnabledFlag(boolean z) {
        Window window = this.window;
        // Turning on clears window flag 134217728, adds Integer.MIN_VALUE, and ORs in bit 16 so
        // that other visibility bits stay. Turning off only masks with -17, which keeps every bit
        // but 16, and leaves the window flags unchanged.
        if (z) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }

    @Override
    public final void setVisibleFlag(boolean z) {
        Window window = this.window;
        if (z) {
            // Same pattern with window flag 67108864 and visibility bit 8192, which the mask -8193
            // clears.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
