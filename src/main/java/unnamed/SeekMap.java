/*
 * Contract for seekable media; isAtOrPastEnd counts a position equal to the duration as at the
 * end.
 */
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    FunctionPair getTimeline();

    FloatSeries getSeekPoints(long positionUs);

    default boolean isAtOrPastEnd(long positionUs) {
        return positionUs >= getDurationUs();
    }

    Object getSegment(long positionUs);

    Object getState();
}
