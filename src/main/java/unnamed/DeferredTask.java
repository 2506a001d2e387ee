/*
 * Runs one of two steps chosen by the kind byte. Kind 0 hands the work to a fresh background
 * executor as a kind-1 task. Any other kind writes the app's ART profile through androidx
 * ProfileInstaller, using a kind-2 DispatchExecutor and the library's empty diagnostics.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Context owner;

    public DeferredTask(Context context, byte b) {
        this.kind = b;
        this.owner = context;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Context context = this.owner;
        switch (kind) {
            case 0:
                // The pool has no core threads and at most one thread, so the kind-1 task runs off
                // the calling thread, and a zero keep-alive lets that thread end once idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DeferredTask(context, (byte) 1));
                return;
            default:
                androidx.profileinstaller.ProfileInstaller.writeProfile(context, new DispatchExecutor((byte) 2), androidx.profileinstaller.ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
        }
    }
}
