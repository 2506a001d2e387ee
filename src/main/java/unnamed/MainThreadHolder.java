/*
 * Pairs a DispatchCallback with a Looper. The static MAIN instance is built once at class load
 * from a kind-26 callback and the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
    public static final MainThreadHolder MAIN;
    public final DispatchCallback dispatcher;
    public final Looper looper;

    static {
        DispatchCallback callback = new DispatchCallback((byte) 26);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadHolder(callback, mainLooper);
    }

    public MainThreadHolder(DispatchCallback dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
}
