/*
 * Continuation state for a suspended acceptInvite call: on resume it records the result and calls
 * acceptInvite again with itself, then returns the suspend marker or a wrapped outcome.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public int resumeLabel;
    public Object dispatcher;
    public Object savedArgument;
    public Object result;
    public final SocialRepository delegate;

    public SuspendContinuation6(SocialRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        Object outcome = delegate.acceptInvite(null, this);
        if (outcome == CoroutineMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultUtils(outcome);
    }
}
