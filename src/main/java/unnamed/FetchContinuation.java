/*
 * Continuation state for AtomicFlag.runSuspend. On resumption it stores the result, sets the sign
 * bit of label, and calls runSuspend again with 0, null and itself.
 */
package unnamed;

public final class FetchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AtomicFlag owner;

    public FetchContinuation(AtomicFlag atomicFlag, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = atomicFlag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the low bits; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(0, null, this);
    }
}
