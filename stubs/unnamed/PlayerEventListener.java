// Stands in for media3's Player.Listener (androidx.media3, not served): the events the player
// stand-in (MediaPlayerCore) reports; each has an empty default.
package unnamed;

public interface PlayerEventListener {
    default void onPositionDiscontinuity(PositionState oldPosition, PositionChange newPosition) {
    }

    default void onTimelineChanged(TimelineState timeline) {
    }

    /** media3's form with the change's reason, as ControllerStateLogger overrides it. */
    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(PlaybackFailure error) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onMediaItemTransition(int reason, PlayerMediaItem mediaItem) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }
}
