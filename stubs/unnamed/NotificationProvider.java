// Stands in for media3's MediaNotification.Provider (androidx.media3, not served): what builds the
// media notification of a session. MediaNotificationProvider is the app's.
package unnamed;

public interface NotificationProvider {
    /** A custom command sent to the session's notification (a button of its own). */
    void onCustomCommand(PlaybackSession session, String customAction, android.os.Bundle extras);

    /** The notification channel the provider posts on. */
    ChannelSpec getChannelSpec();
}
