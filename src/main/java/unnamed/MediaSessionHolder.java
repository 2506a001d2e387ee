/*
 * Wraps a platform MediaSession and a compat token pairing its session token with a callback stub
 * built on this holder. One lock guards callback and queue, so setCallback, getQueue and setQueue
 * see consistent values across threads. setCallback hands the platform side of a
 * MediaSessionCallback to the session and links that callback back to this holder.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public class MediaSessionHolder {
    public final MediaSession session;
    public final MediaSessionCompat.Token sessionToken;
    public final android.support.v4.media.session.b sessionCallbackStub;

    public MediaSessionCallback callback;
    public final Object lock = new Object();
    public final RemoteCallbackList callbacks = new RemoteCallbackList();
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;
    public MediaSessionUserInfo queue;

    public MediaSessionHolder(Context context) {
        // The session must exist before the token, which reads its session token.
        this.session = createSession(context);
        this.sessionCallbackStub = new android.support.v4.media.session.b(this);
        this.sessionToken = new MediaSessionCompat.Token(this.session.getSessionToken(), this.sessionCallbackStub);
        this.session.setFlags(3);
    }

    /**
     * Called from the constructor, so an override runs before a subclass's own fields are set.
     */
    public MediaSession createSession(Context context) {
        return new MediaSession(context, "CastMediaSession");
    }

    public MediaSessionUserInfo getQueue() {
        synchronized (this.lock) {
            return this.queue;
        }
    }

    public final void setCallback(MediaSessionCallback callback, Handler handler) {
        synchronized (this.lock) {
            this.callback = callback;
            MediaSession session = this.session;
            // A null callback passes null to the session, clearing its callback.
            PlatformCallback platformCallback = callback == null ? null : (PlatformCallback) callback.platformCallback;
            session.setCallback(platformCallback, handler);
            if (callback != null) {
                // Takes the callback's lock while still holding this holder's lock; code taking
                // both must use the same order.
                synchronized (callback.lock) {
                    callback.sessionImpl = new WeakReference<>(this);
                    // The old dispatch handler's pending messages are dropped so none arrive after
                    // it is replaced; a null handler argument leaves the callback with no dispatch
                    // handler.
                    Handler previousHandler = (DispatchHandler) callback.handler;
                    if (previousHandler != null) {
                        previousHandler.removeCallbacksAndMessages(null);
                    }
                    callback.handler = handler != null ? new DispatchHandler(callback, handler.getLooper(), (byte) 7) : null;
                }
            }
        }
    }

    public void setQueue(MediaSessionUserInfo queue) {
        synchronized (this.lock) {
            this.queue = queue;
        }
    }
}
