/*
 * Continuation that re-enters TextInputSessionKt.startInputSession when resumed. It first stores
 * the resume value in result and sets the sign bit of label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public SuspendRestartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.startInputSession(null, null, this);
        // Returns COROUTINE_SUSPENDED whatever startInputSession returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
