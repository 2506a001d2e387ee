// Stands in for media3's MediaNotification.Provider.Callback (androidx.media3, not served) as the
// app's provider reads it: the notification manager that asked for the build, the number of its
// request, and the session it is for.
package unnamed;

public final class NotificationUpdateCallback {
    public final Object controller;
    public final int requestId;
    public final Object session;

    public NotificationUpdateCallback(Object controller, int requestId, Object session) {
        this.controller = controller;
        this.requestId = requestId;
        this.session = session;
    }
}
