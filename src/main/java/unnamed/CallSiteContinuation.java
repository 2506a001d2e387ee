/*
 * Holds the suspended state of LibraryStore.refreshFamilySubscription. On resume it keeps the
 * delivered value in field3, sets the sign bit of stateBits, and calls that method again with null
 * and this object.
 */
package unnamed;

public final class CallSiteContinuation extends ContinuationBase {
    public final LibraryStore owner;
    public Object field0;
    public int stateBits;
    public Object field1;
    public Object field2;
    public Object field3;

    public CallSiteContinuation(LibraryStore store, kotlin.coroutines.Continuation caller) {
        super(caller);

        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object resumedData) {
        this.field3 = resumedData;
        this.stateBits |= Integer.MIN_VALUE;

        return this.owner.refreshFamilySubscription(null, this);
    }
}
