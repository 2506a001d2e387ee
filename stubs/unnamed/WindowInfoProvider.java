package unnamed;

import android.content.Context;

/**
 * Stands in for androidx.window's WindowMetricsCalculator (not served) under the invented name
 * WindowInfoProvider: computes the metrics of the context's current window, its density given by the
 * scale provider (the density helper).
 */
public interface WindowInfoProvider {
    DisplayWindowInfo computeBounds(Context context, ScaleProvider scaleProvider);
}
