package unnamed;

public final class StateMachineContinuation3 extends ContinuationBase {
    public final OfflineStore store;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public Object result;

    public StateMachineContinuation3(OfflineStore store, ContinuationBase continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label leaves its lower bits intact. removeTrack is then
        // re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.store.removeTrack(null, this);
    }
}
