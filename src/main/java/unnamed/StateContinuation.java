package unnamed;

/**
 * Resume record for a suspending clearHistory call on LibraryStore. Its fields hold that call's
 * locals and spilled state between suspensions. Resuming stores the input, sets the sign bit of
 * stateBits and calls back into the owner.
 */
public final class StateContinuation extends ContinuationBase {
    public Object pendingFlow;
    public Object inputValue;
    public int stateBits;
    public LibraryStore ownerChannel;
    public SpilledState spilledState;
    public final LibraryStore owner;

    public StateContinuation(LibraryStore owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeInput) {
        this.inputValue = resumeInput;
        // flag the continuation as resumed before re-entering the suspend function
        this.stateBits |= Integer.MIN_VALUE;
        // Passing this object back lets clearHistory restore its saved fields instead of starting
        // a fresh call.
        return owner.clearHistory(this);
    }
}
