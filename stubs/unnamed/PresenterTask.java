// Stands in for media3's MediaController (androidx.media3, not served): a controller of a session,
// built for a token on a looper; the future completes with it once it is connected.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class PresenterTask {
    public final Context context;
    public final Object token;
    public final Bundle connectionHints;
    public final Object listener;
    public final Looper looper;
    public final ControllerFuture future;
    public boolean released;

    public PresenterTask(Context context, Object token, Bundle connectionHints, Object listener, Looper looper, ControllerFuture future) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.looper = looper;
        this.future = future;
        // The session lives in this process and accepts the connection as the controller is built.
        future.accepted = true;
    }

    /** Connects: the controller is ready as soon as it is built here, in this process. */
    public void connect() {
        future.set(this);
    }

    public boolean isConnected() {
        return future.isDone() && !released;
    }

    public void release() {
        released = true;
    }
}
