/*
 * Mutable holder for a long timestamp and two int counters, offset and position, with no behavior
 * of its own.
 */
package unnamed;

public final class PlaybackCursor {
    public long timestamp;
    public int offset;
    public int position;
}
