// Stands in for media3's MediaNotificationManager (androidx.media3, not served): posts the media
// notification of each session of a service, in the foreground while its player plays.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.media3.session.MediaSessionService;

public final class SessionNotificationManager {
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "default_channel_id";

    public final MediaSessionService service;
    public NotificationProvider provider;
    // What to show when no session plays: 0 none, 1 for a while, 2 always (media3's idle modes).
    public int idleNotificationMode;

    public SessionNotificationManager(MediaSessionService service, NotificationProvider provider) {
        this.service = service;
        this.provider = provider;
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
        Notification notification = builder.build();
        if (startInForeground || playing) {
            service.startForeground(NOTIFICATION_ID, notification);
        } else {
            service.stopForeground(0);
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
