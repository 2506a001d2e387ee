/*
 * Resumes owner.process after a suspension: invokeSuspend stores the result, sets label's sign bit
 * so process can tell a resumption from a fresh call, and re-enters process with null arguments
 * and this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object firstArg;
    public IntRect secondArg;
    public final FloatStateSource owner;
    public int label;
    public Object result;
    public int count;
    public int index;

    public SuspendContinuation(FloatStateSource owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
