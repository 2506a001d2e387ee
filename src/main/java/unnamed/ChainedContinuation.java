/*
 * Holds the suspended state of StateDispatcher.forwardEmission. On resume it records the value,
 * sets the highest bit of state, and calls forwardEmission again with null first and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationBase {
    public IndexedItem pendingItem;
    public Object result;
    public int state;
    public final StateDispatcher dispatcher;

    public ChainedContinuation(StateDispatcher stateDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = stateDispatcher;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.forwardEmission(null, this);
    }
}
