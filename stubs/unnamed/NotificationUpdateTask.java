// Stands in for media3's MediaNotificationManager update step (androidx.media3, not served): a
// notification a provider rebuilt on its own, handed to the manager on its executor.
package unnamed;

public final class NotificationUpdateTask implements Runnable {
    public final SessionNotificationManager manager;
    public final int requestId;
    public final PlaybackSession session;
    public final BuiltNotification notification;

    public NotificationUpdateTask(SessionNotificationManager manager, int requestId, PlaybackSession session, BuiltNotification notification) {
        this.manager = manager;
        this.requestId = requestId;
        this.session = session;
        this.notification = notification;
    }

    @Override
    public void run() {
        manager.onNotificationUpdated(requestId, session, notification);
    }
}
