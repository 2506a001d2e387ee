/*
 * Holds the saved state of a suspending withTryLock call on a LockedExecutor. On resume,
 * invokeSuspend stores the incoming result in value and calls withTryLock again, passing itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationBase {
    public Object value;
    public kotlinx.coroutines.sync.Mutex source;
    public int label;
    public boolean completed;
    public Object result;
    public final LockedExecutor owner;

    public CoroutineState(LockedExecutor lockedExecutor, Continuation continuation) {
        super(continuation);
        this.owner = lockedExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label is set before re-entry, and the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTryLock(null, this);
    }
}
