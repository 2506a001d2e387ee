/*
 * Suspension state for StateDispatcher.drainPending: invokeSuspend stores the resumed value in
 * result, sets the top bit of resumeFlags, then calls drainPending again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends ContinuationBase {
    public final StateDispatcher owner;
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public int resumeFlags;

    public ResumeContinuation5(StateDispatcher stateDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stateDispatcher;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.drainPending(null, this);
    }
}
