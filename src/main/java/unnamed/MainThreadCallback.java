/*
 * Holds a Handler, a ClockListener callback and a posted flag; it has no behaviour.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadCallback {
    public final ClockListener callback;
    public final Handler handler;
    public boolean posted;

    public MainThreadCallback(Handler handler, ClockListener clockListener) {
        this.handler = handler;
        this.callback = clockListener;
    }
}
