/*
 * Runs each submitted task by posting it to the wrapped Android Handler, so it runs later on that
 * handler's thread rather than in the caller.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte priority;
    public final Handler handler;

    public HandlerExecutor(Handler handler, byte priority) {
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable r) {
        byte p = this.priority;
        Handler h = this.handler;
        h.post(r);
    }
}
