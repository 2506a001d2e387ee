/*
 * Single-method callback that hands a TrackInfo and a NullableValue result to its implementer.
 */
package unnamed;

public interface LyricsListener {
    void onLyrics(TrackInfo track, NullableValue result);
}
