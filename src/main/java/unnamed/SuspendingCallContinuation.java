/*
 * A continuation frame for a suspending handler call. Resuming stores the result, sets the sign
 * bit of label and re-enters the handler with this frame, keeping the other label bits.
 */
package unnamed;

public final class SuspendingCallContinuation extends jh1 {
    public CallState state;
    public Object result;
    public int label;
    public final SuspendHandler handler;

    public SuspendingCallContinuation(SuspendHandler suspendHandler, jh1 completion) {
        super(completion);
        this.handler = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
