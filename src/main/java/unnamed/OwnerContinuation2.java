/*
 * Holds the resume point of a suspending CoroutineScopeHolder.collect call; on each resumption it
 * stores the result, marks label and calls collect again with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineScopeHolder this$0;

    public OwnerContinuation2(CoroutineScopeHolder coroutineScopeHolder, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = coroutineScopeHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(this);
    }
}
