package unnamed;

/**
 * Stands in for media3's Player.Listener under the name PlaylistCoverMediaListener implements: a
 * view of PlayerEventListener whose player errors go to onError. attachSurface is its video size
 * change; the stand-in players have no video, so none calls it.
 */
public interface MediaListener extends PlayerEventListener {
    void attachSurface(is7 videoSize);

    void onError(PlaybackFailure error);

    @Override
    default void onPlayerError(PlaybackFailure error) {
        onError(error);
    }
}
