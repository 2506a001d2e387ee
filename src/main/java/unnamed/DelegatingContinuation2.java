package unnamed;

/**
 * Resumes owner.collect with itself as continuation, so its fields keep the state between
 * suspensions.
 */
public final class DelegatingContinuation2 extends Continuation2 {
    public ValueCollector collector;
    public final KeyMap owner;
    public Object result;
    public int stateFlags;

    public DelegatingContinuation2(KeyMap keyMap, Continuation2 continuation) {
        super(continuation);
        this.owner = keyMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed before re-entering the suspending call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
