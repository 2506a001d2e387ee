/*
 * Wraps an Android MediaSession made from a context and tag, and exposes a token that pairs the
 * session's own token with a controller built on this holder. Metadata reads and writes share one
 * lock object; the other mutable fields are plain public fields with no locking here.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.ArrayList;

public class MediaSessionHolder2 {
    public final RemoteCallbackList callbacks;
    public ArrayList controllerCallbacks;
    public ac4 queue;
    public final Object lock;
    public final MediaSession session;
    public fd5 callback;
    public final mc4 token;
    public final Bundle extras;
    public int rating;
    public r94 playbackState;
    public int flags;
    public td4 metadata;

    public MediaSessionHolder2(Context context, String tag, Bundle extras) {
        this.lock = new Object();
        this.callbacks = new RemoteCallbackList();
        // createSession can be overridden, but it runs before extras is assigned, so an override
        // sees this.extras as null and must use its parameter instead.
        this.session = this.createSession(context, tag, extras);
        cc4 controller = new cc4(this);
        this.token = new mc4(this.session.getSessionToken(), controller);
        this.extras = extras;
        this.session.setFlags(3);
    }

    public MediaSession createSession(Context context, String tag, Bundle extras) {
        // The default ignores the extras argument and uses only the context and tag.
        return new MediaSession(context, tag);
    }

    public td4 getMetadata() {
        Object lock = this.lock;
        // Both accessors take the same lock, so a reader on another thread sees the last value
        // passed to setMetadata.
        synchronized (lock) {
            return this.metadata;
        }
    }

    public void setMetadata(td4 metadata) {
        Object lock = this.lock;
        synchronized (lock) {
            this.metadata = metadata;
        }
    }
}
