/*
 * Copies part of a measured Android path into a caller-supplied Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    /**
     * Passes the start and stop distances to PathMeasure.getSegment with startWithMoveTo true. A
     * null pool is reported through reportError instead of throwing.
     */
    public final void extractSegment(float start, float stop, SubscriptionHandle pool) {
        if (pool != null) {
            Path path = pool.path;
            this.measure.getSegment(start, stop, path, true);
        } else {
            Suspension.reportError("Unable to obtain android.graphics.Path");
        }
    }
}
