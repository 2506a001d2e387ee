package unnamed;

/**
 * Receives the result found for a track.
 */
public interface LyricsListener {
    void onLyrics(Track track, NullableValueWrapper result);
}
