/*
 * Keeps one saved value, the last result and a label for a suspended
 * ScopedCollector.collectWithRetry call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends jh1 {
    public Object savedValue;
    public Object result;
    public int label;
    public final ScopedCollector owner;


    public OwnerSuspendContinuation(ScopedCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's top bit is set before collectWithRetry runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectWithRetry(this);
    }
}
