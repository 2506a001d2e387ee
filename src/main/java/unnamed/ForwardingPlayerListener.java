/*
 * Wraps a PlayerEventListener and passes each callback to delegate with its arguments unchanged,
 * with two exceptions. onEvents reports the stored player instead of the playerApi argument, and
 * onLoadingChanged reaches the delegate as onLoadingState. The wrapper keeps no state besides its
 * two final fields, so it adds no ordering of its own and callbacks reach the delegate in the
 * order they arrive.
 */
package unnamed;

public final class ForwardingPlayerListener implements PlayerEventListener {

    /**
     * This player is handed to the delegate's onEvents on every call; the playerApi received there
     * is never forwarded.
     */
    public final Player player;

    /**
     * Receives every callback and is dereferenced without a check in each method.
     */
    public final PlayerEventListener delegate;

    /**
     * Neither argument is checked here, so a null delegate fails only at the first forwarded
     * callback.
     */
    public ForwardingPlayerListener(Player player, PlayerEventListener playerListener) {
        this.player = player;
        this.delegate = playerListener;
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        this.delegate.onTrackSelectionParametersChanged(parameters);
    }

    // reports the wrapping player instead of the one passed in
    @Override
    public final void onEvents(PlayerApi playerApi, PlayerEvents events) {
        // Only events are passed on, so a delegate that compares the player argument always sees
        // this.player, whatever source raised the callback.
        this.delegate.onEvents(this.player, events);
    }

    @Override
    public final void onPlayerError(PlaybackFailure error) {
        // onPlayerError and onPlayerErrorChanged stay separate callbacks, and each is forwarded
        // under its own name.
        this.delegate.onPlayerError(error);
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        this.delegate.onPlayWhenReadyChanged(i, z);
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        this.delegate.onSeekBackIncrementChanged(j);
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionSnapshot positionSnapshot, PositionSnapshot positionSnapshot2) {
        // Both snapshots keep their order, first then second, along with the int argument.
        this.delegate.onPositionDiscontinuity(i, positionSnapshot, positionSnapshot2);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        this.delegate.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        this.delegate.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        this.delegate.onSeekForwardIncrementChanged(j);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        this.delegate.onTimelineChanged(timeline, i);
    }

    @Override
    public final void onRenderedFirstFrame() {
        this.delegate.onRenderedFirstFrame();
    }

    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
        // The two-argument state callback and onPlaybackStateChanged are forwarded independently,
        // so a delegate that overrides both sees each one.
        this.delegate.onPlayerStateChanged(i, z);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        this.delegate.onPlaybackParametersChanged(parameters);
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {
        this.delegate.onAvailableCommandsChanged(commands);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        this.delegate.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        this.delegate.onMaxSeekToPreviousPositionChanged(j);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        this.delegate.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        this.delegate.onIsPlayingChanged(z);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        this.delegate.onVideoSizeChanged(videoSize);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        this.delegate.onPlaybackStateChanged(i);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        this.delegate.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        // There are two onCues overloads, one for CueGroup and one for CueList, and each goes to
        // the matching delegate overload.
        this.delegate.onCues(cueGroup);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackFailure error) {
        this.delegate.onPlayerErrorChanged(error);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        this.delegate.onRepeatModeChanged(i);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        this.delegate.onMetadata(metadata);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        this.delegate.onShuffleModeEnabledChanged(z);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        this.delegate.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        this.delegate.onAudioSessionIdChanged(i);
    }

    // forwarded to the current loading callback
    @Override
    public final void onLoadingChanged(boolean z) {
        // onLoadingState also forwards to this same delegate method, so the delegate gets
        // onLoadingState from either entry point and never sees onLoadingChanged through this
        // wrapper.
        this.delegate.onLoadingState(z);
    }

    @Override
    public final void onCues(CueList cueList) {
        this.delegate.onCues(cueList);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        this.delegate.onTracksChanged(tracks);
    }

    @Override
    public final void onLoadingState(boolean z) {
        this.delegate.onLoadingState(z);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        this.delegate.onDeviceVolumeChanged(i, z);
    }

    @Override
    public final void onVolumeChanged(float f) {
        this.delegate.onVolumeChanged(f);
    }

    @Override
    public final void onMediaItemTransition(int i, PlayerMediaItem mediaItem) {
        this.delegate.onMediaItemTransition(i, mediaItem);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        // This one-argument overload is separate from the three-argument onPositionDiscontinuity
        // and carries only the int.
        this.delegate.onPositionDiscontinuity(i);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        this.delegate.onSkipSilenceEnabledChanged(z);
    }
}
