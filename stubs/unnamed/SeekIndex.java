// Stands in for media3's MP3 Seeker (not served) under the name VbrSeekMap implements: a seek map
// over a stream's data that also tells the time at a byte position, the data's bounds and the
// average bitrate.
package unnamed;

public interface SeekIndex {
    long dataEndPosition();

    long dataStartPosition();

    boolean isSeekable();

    long timeAt(long position);

    SeekPointPair seekPointsAt(long timeUs);

    int averageBitrate();

    long duration();
}
