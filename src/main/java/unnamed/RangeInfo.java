/*
 * Immutable holder that pairs a PlaybackState key with start and end values; nothing checks how
 * start and end relate.
 */
package unnamed;

public final class RangeInfo {
    public final PlaybackState key;
    public final long start;
    public final long end;

    public RangeInfo(PlaybackState key, long start, long end) {
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
