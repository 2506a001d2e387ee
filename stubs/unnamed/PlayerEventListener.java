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

    /**
     * Takes the reason first and the flag second, unlike media3's Player.Listener, whose
     * onPlayWhenReadyChanged takes playWhenReady and then the reason.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    /**
     * Takes the reason ahead of the item, unlike media3, whose onMediaItemTransition takes the
     * item first and the reason last.
     */
    default void onMediaItemTransition(int reason, PlayerMediaItem mediaItem) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    // The other Player.Listener callbacks, as ForwardingPlayerListener hands them on.
    default void onEvents(PlayerApi player, PlayerEvents events) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onPlayerErrorChanged(PlaybackFailure error) {
    }

    default void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    /**
     * The reason comes first here, while media3 passes both positions ahead of the reason.
     */
    default void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onCues(CueGroup cueGroup) {
    }

    default void onCues(CueList cues) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    /** onIsLoadingChanged under the name ForwardingPlayerListener hands both loading callbacks to. */
    default void onLoadingState(boolean isLoading) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
