package unnamed;

import android.graphics.Rect;

/**
 * Stands in for androidx.window's WindowMetrics (not served) under the invented name
 * DisplayWindowInfo: a window's bounds and its density.
 */
public final class DisplayWindowInfo {
    public final Rect bounds;
    public final float density;

    public DisplayWindowInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
