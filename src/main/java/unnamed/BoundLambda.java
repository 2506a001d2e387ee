package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function bound to a receiver and a value, told apart by kind (a merged class). Kind 26: the
 * read observer ObserverRegistry2 gives a source: each state object read is queued as a
 * PendingRecord (state read by source) until applyPending.
 */
public final class BoundLambda implements Function1 {
    public final Object receiver;
    public final Object value;
    public final byte kind;

    public BoundLambda(Object receiver, Object value, byte kind) {
        this.receiver = receiver;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 26) {
            throw new IllegalStateException("BoundLambda kind " + kind);
        }
        ObserverRegistry2 registry = (ObserverRegistry2) receiver;
        synchronized (registry.lock) {
            registry.pending.add(new PendingRecord(state, value));
        }
        return Unit.INSTANCE;
    }
}
