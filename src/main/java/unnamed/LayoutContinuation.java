/*
 * Resumption object for the suspending ItemFilter.awaitLayout. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls awaitLayout again with null and zero arguments and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LayoutContinuation extends ContinuationBase {
    public Object result;
    public pl state;
    public FloatHolder holder;
    public float firstValue;
    public float secondValue;
    public int label;

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ItemFilter.awaitLayout(null, 0.0f, 0.0f, null, null, null, this);
    }
}
