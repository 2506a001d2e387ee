/*
 * Holds the resumption state for LibraryStore.waitForReady. invokeSuspend records the result, sets
 * label's top bit, and calls waitForReady again with 0 and this continuation. The flags and
 * timestamp fields belong to that call's state.
 */
package unnamed;

public final class FlowStateContinuation extends ContinuationBase {
    public int label;
    public final LibraryStore owner;
    public short flags;
    public long timestamp;
    public Object result;

    public FlowStateContinuation(LibraryStore libraryStore, ContinuationBase completion) {
        super(completion);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForReady(0L, this);
    }
}
