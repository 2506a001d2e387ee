/*
 * Holds two objects whose meaning depends on the method called: submitTask reads primary as an
 * Executor and secondary as a Function0, while publishEntries reads primary as an EntryHolder and
 * secondary as a HashMap. Calling the method that does not match the captured types fails with
 * ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExecutorTask implements TaskSubmitter, EntryPublisher {
    public final Object primary;
    public final Object secondary;

    public ExecutorTask(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object submitTask(FutureCompleter completer) {
        Executor executor = (Executor) this.primary;
        Function0 action = (Function0) this.secondary;
        // One flag, starting false, is handed to both the cancel listener and the runnable, so the
        // two share the same state.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelListener cancelListener = new CancelListener(atomicBoolean, (byte) 1);
        CompleterFuture cancellationFuture = completer.cancellationFuture;
        // The listener is attached only when the completer has a cancellation future, and before
        // execute, so it is in place before the action goes to the executor.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelListener, DirectExecutor.INSTANCE);
        }
        executor.execute(new ExecuteRunnable(atomicBoolean, completer, action, (byte) 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object publishEntries() {
        EntryHolder entryHolder = (EntryHolder) this.primary;
        HashMap map = (HashMap) this.secondary;
        // Each map entry becomes one record call, with the Integer value as the first argument and
        // the String key as the last; an empty map records nothing, and null is returned either
        // way.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ((Resource) entryHolder.resource).record(((Integer) entry.getValue()).intValue(), ErrorCodes.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
