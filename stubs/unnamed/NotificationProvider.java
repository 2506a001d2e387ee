// Stands in for media3's MediaNotification.Provider (androidx.media3, not served): what builds the
// media notification of a session. MediaNotificationProvider is the app's; F is the type of the
// action factory it builds its buttons' intents with (media3's MediaNotification.ActionFactory).
package unnamed;

public interface NotificationProvider<F> {
    /** createNotification: the session's notification, its custom layout's buttons and the action factory. */
    BuiltNotification buildNotification(PlaybackSession session, ErrorLog customLayout, F actionFactory, NotificationUpdateCallback callback);

    /** A custom command sent to the session's notification (a button of its own). */
    void onCustomCommand(PlaybackSession session, String customAction, android.os.Bundle extras);

    /** The notification channel the provider posts on. */
    ChannelSpec getChannelSpec();
}
