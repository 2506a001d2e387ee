package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Continuation for LibraryStore.removeTracks. The L$ fields and label keep its locals and resume
 * point across suspension.
 */
public final class SuspendContinuation4 extends ContinuationBase {
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object result;
    public int label;
    public Object L$0;
    public Function1 L$1;
    public Object L$2;
    public Object L$3;
    public final LibraryStore store;

    public SuspendContinuation4(final LibraryStore store, final ContinuationBase continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so removeTracks continues with this object
        // instead of wrapping it again.
        this.label |= 0x80000000;
        return this.store.removeTracks(null, null, this);
    }
}
