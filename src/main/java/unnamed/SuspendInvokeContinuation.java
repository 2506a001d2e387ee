/*
 * Continuation that, when resumed, records the result, sets the top bit of labelState and calls
 * owner.send(null, 0, 0L, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public final ChannelSender owner;
     public Object result;
     public int labelState;

    public SuspendInvokeContinuation(ChannelSender owner, Continuation completion) {
        super(completion);
         this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
         this.result = result;
         labelState |= Integer.MIN_VALUE;
        result = owner.send(null, 0, 0L, this);
        // COROUTINE_SUSPENDED passes through unboxed; any other outcome is wrapped by
        // ChannelResults.box.
        if (result == ti1.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return ChannelResults.box(result);
        }
    }
}
