package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public Object L$0;
    public Object $result;
    public int label;
    public final gn1 this$0;

    public DelegatingContinuation(gn1 owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.$result = result;
        // The label keeps its lower bits and gains the sign bit before this$0.d is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.d(null, this);
    }
}
