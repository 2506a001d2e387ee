/*
 * Wraps another Timeline and answers every window and period query by calling the same method on
 * it with unchanged arguments. Counts and window navigation are final, so a subclass always keeps
 * the wrapped timeline's structure. The period lookup, period UID and window fill-in methods stay
 * overridable, so a subclass can change what they return while the rest is still delegated.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * The delegate, set once in the constructor and read by every override.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override // unnamed.Timeline
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override // unnamed.Timeline
    public int getIndexOfPeriod(Object uid) {
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override // unnamed.Timeline
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override // unnamed.Timeline
    public final int getNextWindowIndex(boolean shuffleModeEnabled, int windowIndex, int repeatMode) {
        return this.timeline.getNextWindowIndex(shuffleModeEnabled, windowIndex, repeatMode);
    }

    /**
     * Not final, so a subclass can replace this result; getIndexOfPeriod, getUidOfPeriod and
     * getWindow are open in the same way.
     */
    @Override // unnamed.Timeline
    public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
        return this.timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override // unnamed.Timeline
    public final int getPreviousWindowIndex(boolean shuffleModeEnabled, int windowIndex, int repeatMode) {
        return this.timeline.getPreviousWindowIndex(shuffleModeEnabled, windowIndex, repeatMode);
    }

    @Override // unnamed.Timeline
    public Object getUidOfPeriod(int periodIndex) {
        return this.timeline.getUidOfPeriod(periodIndex);
    }

    @Override // unnamed.Timeline
    public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        return this.timeline.getWindow(windowIndex, window, defaultPositionMs);
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }
}
