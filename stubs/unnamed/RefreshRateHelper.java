package unnamed;

import android.view.View;

/** Stands in for androidx.core's ViewCompat frame-rate call (not served): asks for the highest frame-rate category. */
public final class RefreshRateHelper {
    public static final void applyMaxRefreshRate(View view) {
        view.setRequestedFrameRate(View.REQUESTED_FRAME_RATE_CATEGORY_HIGH);
    }
}
