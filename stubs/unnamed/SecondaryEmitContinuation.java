package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the state machine of kotlinx.coroutines' takeWhile collector's emit (variant
 * other than 0 of TakeWhileCollector): the emitted value held while the predicate suspends,
 * and the resume back into emit.
 */
public final class SecondaryEmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Object heldValue;
    public Object spilledValue;
    public Object spilledContinuation;
    public final TakeWhileCollector collector;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SecondaryEmitContinuation(TakeWhileCollector collector, Continuation<?> completion) {
        super((Continuation) completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
