/*
 * Returns the default display's pixel height minus the top of the decor view's visible display
 * frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

public final class ScreenHeightCalculator {
    public static final ScreenHeightCalculator INSTANCE = new ScreenHeightCalculator();

    public final int getAvailableHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int bottom = rect.bottom;
        // If the visible frame reaches below the display height, the excess is added to the top
        // offset. For height 2000, top 80 and bottom 2100, the result is 2000 - (80 + 100) = 1820.
        if (bottom > height) {
            int overflow = bottom - height;
            statusBarHeight += overflow;
        }
        return height - statusBarHeight;
    }
}
