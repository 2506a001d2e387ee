/*
 * Carries the new playlist's id to listeners of listen-together session events.
 */
package unnamed;

/** The session's playlist changed. */
public final class PlaylistChangedEvent extends ListenTogetherEvent {
    public final String playlistId;

    public PlaylistChangedEvent(String playlistId) {
        this.playlistId = playlistId;
    }
}
