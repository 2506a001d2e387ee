/*
 * Holds the resume point of a suspending OwnerHolder.run call; each resumption stores the result,
 * marks label and calls run again with this continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final OwnerHolder this$0;

    public OwnerContinuation(OwnerHolder ownerHolder, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = ownerHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
