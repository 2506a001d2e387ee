package unnamed;

/**
 * Follows the player for the media notification (kind 0): when playing, the play intent, the
 * playback state or the current item changes, MediaNotificationProvider rebuilds the notification
 * and reposts it if what it shows changed.
 */
public final class NotificationPlayerListener implements PlayerEventListener {
    public final MediaNotificationProvider provider;
    public final byte kind;

    public NotificationPlayerListener(MediaNotificationProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        provider.refreshNotification("player");
    }

    @Override
    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        provider.refreshNotification("player");
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        provider.refreshNotification("player");
    }

    @Override
    public void onMediaItemTransition(int reason, PlayerMediaItem mediaItem) {
        provider.refreshNotification("player");
    }
}
