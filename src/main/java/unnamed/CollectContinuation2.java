package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of MappedFlow2.collect across suspensions. Label and the saved values
 * record where to continue.
 */
public final class CollectContinuation2 extends ContinuationBase {
    public Object savedValueA;
    public Object savedValueB;
    public Object savedValueC;
    public Object result;
    public int label;
    public final MappedFlow2 owner;

    public CollectContinuation2(MappedFlow2 mapLatestOnCollect, Continuation continuation) {
        super(continuation);
        this.owner = mapLatestOnCollect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells collect it is being resumed with this continuation rather
        // than called fresh.
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
