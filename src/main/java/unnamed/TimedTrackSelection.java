/*
 * Track selection that holds one selectedIndex, starting at 0, returns it from c, and returns 0
 * from o and null from q.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class TimedTrackSelection extends sn0 {

    public int selectedIndex;

    public TimedTrackSelection(lh7 group, int[] tracks, Object timedData) {
        super(group, tracks, timedData);
    }

    @Override
    public final int o() {
        return 0;
    }

    @Override
    public final Object q() {
        return null;
    }

    @Override
    public final void a(long positionUs, long bufferedUs, long availableUs, List queue, ChunkIterator[] iterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // While d(now, selectedIndex) is false nothing changes. Otherwise, with b = 4 and d true
        // at 3 and 2, the scan picks 1; with d true at every index, Suspension.fail() runs.
        if (!this.d(elapsedRealtime, this.selectedIndex)) {
            return;
        }

        // Move to the highest index that is not excluded right now.
        for (int i = this.b - 1; i >= 0; i--) {
            if (!this.d(elapsedRealtime, i)) {
                this.selectedIndex = i;
                return;
            }
        }

        Suspension.fail();
    }

    @Override
    public final int c() {
        return this.selectedIndex;
    }
}
