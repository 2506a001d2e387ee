// Stands in for media3's MP3 Seeker under the short name ChunkIndexSeekMap implements it by: the same
// seeker as SeekIndex (a view of it), its members under their short names (a the data's end, b its
// start, c whether it seeks, d the time at a position, f the seek points at a time, g the average
// bitrate, h the duration).
package unnamed;

public interface ah6 extends SeekIndex {
    long a();

    long b();

    boolean c();

    long d(long position);

    SeekPointPair f(long timeUs);

    int g();

    long h();

    @Override default long dataEndPosition() { return a(); }

    @Override default long dataStartPosition() { return b(); }

    @Override default boolean isSeekable() { return c(); }

    @Override default long timeAt(long position) { return d(position); }

    @Override default SeekPointPair seekPointsAt(long timeUs) { return f(timeUs); }

    @Override default int averageBitrate() { return g(); }

    @Override default long duration() { return h(); }
}
