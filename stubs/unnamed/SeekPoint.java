package unnamed;

/** Stands in for media3's SeekPoint (not served): a time in microseconds and its byte position. */
public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekPoint && ((SeekPoint) other).timeUs == timeUs && ((SeekPoint) other).position == position;
    }

    @Override
    public int hashCode() {
        return (int) timeUs * 31 + (int) position;
    }
}
