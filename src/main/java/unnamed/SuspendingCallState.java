package unnamed;

/**
 * Continuation for owner.clearCache, which stores the resumed result and re-enters clearCache with
 * this same object.
 */
public final class SuspendingCallState extends ContinuationBase {
    public final AuthSessionManager owner;
    public int label;
    public Object result;

    public SuspendingCallState(AuthSessionManager owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this same object lets clearCache continue from the saved label.
        return this.owner.clearCache(this);
    }
}
