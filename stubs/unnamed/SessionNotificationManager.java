// Stands in for media3's MediaNotificationManager (androidx.media3, not served): posts the media
// notification of each session of a service (the provider's when one is given), in the foreground
// while its player plays.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.media3.session.MediaSessionService;

import java.util.concurrent.Executor;

public final class SessionNotificationManager {
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "default_channel_id";

    public final MediaSessionService service;
    public NotificationProvider provider;
    // What to show when no session plays: 0 none, 1 for a while, 2 always (media3's idle modes).
    public int idleNotificationMode;
    // Where a provider's later rebuilds are handed in (the service's main thread), and the number
    // of the last notification asked for: an update for an older request is dropped.
    public final Executor executor;
    public int requestCount;

    public SessionNotificationManager(MediaSessionService service, NotificationProvider provider) {
        this.service = service;
        this.provider = provider;
        this.executor = service.y::post;
    }

    /** A provider's notification for request requestId of session, built outside the update cycle. */
    public final void onNotificationUpdated(int requestId, PlaybackSession session, BuiltNotification built) {
        if (requestId != requestCount) return;
        PlaybackPlayer player = session.getPlayer();
        post(built.notification, player.getPlayWhenReady() && player.getMediaItemCount() > 0, false);
    }

    public final void updateNotification(PlaybackSession session, boolean startInForeground) {
        PlaybackPlayer player = session.getPlayer();
        boolean playing = player.getPlayWhenReady() && player.getMediaItemCount() > 0;
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        if (!playing && idleNotificationMode == 0) {
            service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (provider != null) {
            // The app's provider builds the card: its actions come from the service (the action factory).
            requestCount++;
            BuiltNotification built = provider.buildNotification(session, new ErrorLog(java.util.Collections.emptyList()),
                    new ServiceHolder(service), new NotificationUpdateCallback(this, requestCount, session));
            post(built.notification, playing, startInForeground);
            return;
        }
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Media", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationBuilder builder = new NotificationBuilder(service, CHANNEL_ID);
        MediaMetadata metadata = player instanceof MediaPlayerCore ? ((MediaPlayerCore) player).metadata : MediaMetadata.EMPTY;
        builder.notification.icon = android.R.drawable.ic_media_play;
        builder.contentTitle = NotificationBuilder.limitCharSequence(metadata.title);
        builder.setContentText(metadata.artist);
        builder.contentIntent = session.impl.sessionActivity;
        builder.setStyle(new SessionMediaStyle(session));
        requestCount++;
        post(builder.build(), playing, startInForeground);
    }

    private void post(Notification notification, boolean playing, boolean startInForeground) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        if (startInForeground || playing) {
            service.startForeground(NOTIFICATION_ID, notification);
        } else {
            service.stopForeground(0);
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
