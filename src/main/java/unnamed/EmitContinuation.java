/*
 * Holds the suspension state for TransformingFlow.emit. invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls emit again with a null value and this continuation. The
 * other fields keep values across that suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public int label;
    public Object emitted;
    public final TransformingFlow flow;
    public Object result;
    public Object collector;
    public Object first;
    public Object second;

    public EmitContinuation(TransformingFlow transformingFlow, Continuation continuation) {
        super(continuation);
        this.flow = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
