package unnamed;

/**
 * Stands in for media3's extractor SeekMap (not served) under the name the merged code uses: maps
 * a time to the stream positions to seek to. Called members only.
 */
public interface SeekMap2 {
    boolean isSeekable();

    /** The seek points at or around a time in microseconds. */
    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
