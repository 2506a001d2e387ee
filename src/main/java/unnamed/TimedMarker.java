package unnamed;

import android.os.SystemClock;

public final class TimedMarker {
    public final String name;
    public final long startedAt;

    public TimedMarker(TimeSource2 timeSource, String name) {
        this.name = name;
        timeSource.clock().getClass();
        // The start time comes from elapsedRealtime directly; clock() is only checked for null.
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
