/*
 * Loader that keeps a context, an optional cancellation signal, an executor and a result holder,
 * and creates its observer at construction time.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CancellableLoader extends BaseLoader2 {

    public final Context context;

    public CancellationSignal cancellationSignal;

    public Executor executor;
    public final ObserverHelper observer;

    public ResultHolder listener;

    public CancellableLoader(Context context) {
        super();
        this.context = context;
        // The observer gets a Handler on the main looper, not on the constructing thread's looper.
        this.observer = new ObserverHelper(this, new Handler(Looper.getMainLooper()), (byte) 1);
    }
}
