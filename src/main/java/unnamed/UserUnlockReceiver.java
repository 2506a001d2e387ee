/*
 * One-shot BroadcastReceiver. The first broadcast that wins the compareAndSet on the shared
 * AtomicBoolean unregisters this receiver from the stored context, builds a future from the
 * TaskSupplier and executor, and passes it to the callback. Later broadcasts do nothing, and so
 * does any broadcast that arrives after another holder of the flag has set it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public final Context context;
    public final TaskSupplier dispatcher;
    public final EmptyLambdaStub callback;
    public final Executor executor;
    public final AtomicBoolean registered;

    public UserUnlockReceiver(AtomicBoolean atomicBoolean, Context context, EmptyLambdaStub callback, TaskSupplier dispatcher, Executor executor) {
        this.registered = atomicBoolean;
        this.context = context;
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The flag is set before unregistering, so only one delivery can proceed past this check.
        if (this.registered.compareAndSet(false, true)) {
            Context context2 = this.context;
            try {
                context2.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            PreviewTaskFuture createFuture = DelayKt.createFuture(this.dispatcher, this.executor);
            this.callback.onUnlocked(createFuture);
        }
    }
}
