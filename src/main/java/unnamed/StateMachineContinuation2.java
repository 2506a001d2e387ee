/*
 * Continuation frame for PlaylistPageLoader2.decideInitialRefresh that holds the result, a pending
 * entry and the state label. On resumption it stores the outcome, sets the sign bit of label and
 * re-enters that method with itself.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationBase {
    public Object result;
    public PlaylistPageEntry pending;
    public int label;
    public final PlaylistPageLoader2 owner;

    public StateMachineContinuation2(PlaylistPageLoader2 loader, ContinuationBase completion) {
        super(completion);
        this.owner = loader;
    }

    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decideInitialRefresh(this);
    }
}
