// Stands in for androidx.media3.session.MediaSessionService (media3, not served): a service that
// holds sessions and keeps their media notification posted. Its members carry the short names
// the app's service calls: i and n ask the subclass for the session of a controller (onGetSession),
// b adds a session, e lists them, j and k update a session's notification, d gives the notification
// manager, y is the main-thread handler. As media3's service does, it asks for a notification update
// (k) whenever the player of a session it holds changes its item or play state.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;

import unnamed.HostCallbackOwner;
import unnamed.NotificationProvider;
import unnamed.PlaybackSession;
import unnamed.SessionNotificationManager;

public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

    public final Handler y = new Handler(Looper.getMainLooper());
    // Set once a notification update was asked for.
    public boolean D;
    private final ArrayList<PlaybackSession> sessions = new ArrayList<>();
    private final java.util.HashMap<PlaybackSession, unnamed.PlayerEventListener> playerListeners = new java.util.HashMap<>();
    private SessionNotificationManager notificationManager;

    /** onGetSession: the session for this controller, or null to refuse it. */
    public abstract PlaybackSession i(HostCallbackOwner controllerInfo);

    /** addSession */
    public final void b(PlaybackSession session) {
        synchronized (sessions) {
            if (sessions.contains(session)) return;
            sessions.add(session);
        }
        unnamed.PlayerEventListener listener = new unnamed.PlayerEventListener() {
            @Override
            public void onMediaItemTransition(int reason, unnamed.PlayerMediaItem mediaItem) {
                k(session, false);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                k(session, false);
            }

            @Override
            public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
                k(session, false);
            }
        };
        playerListeners.put(session, listener);
        session.getPlayer().addListener(listener);
    }

    /** getSessions */
    public final ArrayList e() {
        synchronized (sessions) {
            return new ArrayList<>(sessions);
        }
    }

    /** getMediaNotificationManager, taking the provider to start it with. */
    public final SessionNotificationManager d(NotificationProvider provider) {
        if (notificationManager == null) {
            notificationManager = new SessionNotificationManager(this, provider);
        } else if (provider != null) {
            notificationManager.provider = provider;
        }
        return notificationManager;
    }

    /** onUpdateNotification(session): the default marks that it ran, so that k goes on to the update. */
    public void j(PlaybackSession session) {
        D = true;
    }

    /** onUpdateNotification(session, startInForegroundRequired): asks j, then updates unless a j override did not hand on. */
    public void k(PlaybackSession session, boolean startInForegroundRequired) {
        D = false;
        j(session);
        if (D) d(null).updateNotification(session, startInForegroundRequired);
    }

    /** The sessions' players are no longer listened to. */
    @Override
    public void onDestroy() {
        for (java.util.Map.Entry<PlaybackSession, unnamed.PlayerEventListener> e : playerListeners.entrySet()) {
            e.getKey().getPlayer().removeListener(e.getValue());
        }
        playerListeners.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A controller binding gets the session the subclass picks for it.
        PlaybackSession session = i(new HostCallbackOwner(getPackageName(), Process.myUid()));
        if (session != null) b(session);
        return null;
    }

    /**
     * A media button (the notification's transport buttons send ACTION_MEDIA_BUTTON with its key)
     * goes to the player of the service's first session: play/pause, play, pause, stop, next, previous.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.view.KeyEvent key = intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, android.view.KeyEvent.class) : null;
        ArrayList<PlaybackSession> all = e();
        if (key != null && key.getAction() == android.view.KeyEvent.ACTION_DOWN && !all.isEmpty()) {
            unnamed.PlaybackPlayer player = all.get(0).getPlayer();
            switch (key.getKeyCode()) {
                case android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case android.view.KeyEvent.KEYCODE_HEADSETHOOK:
                    if (player.getPlayWhenReady()) player.pause(); else player.play();
                    break;
                case android.view.KeyEvent.KEYCODE_MEDIA_PLAY:
                    player.play();
                    break;
                case android.view.KeyEvent.KEYCODE_MEDIA_PAUSE:
                case android.view.KeyEvent.KEYCODE_MEDIA_STOP:
                    player.pause();
                    break;
                case android.view.KeyEvent.KEYCODE_MEDIA_NEXT:
                    player.seekToNextMediaItem();
                    break;
                case android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    player.seekToPreviousMediaItem();
                    break;
                default:
                    break;
            }
        }
        return START_STICKY;
    }
}
