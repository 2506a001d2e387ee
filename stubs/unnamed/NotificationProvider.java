// Stands in for media3's MediaNotification.Provider (androidx.media3, not served): what builds the
// media notification of a session. MediaNotificationProvider is the app's.
package unnamed;

public interface NotificationProvider {
}
