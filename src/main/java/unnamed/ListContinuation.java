/*
 * Resume record for a suspending markAllAsRead call on LibraryStore. Its public fields keep that
 * call's locals between suspensions. Resuming stores the input, sets the sign bit of stateBits and
 * calls back into the owner.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ContinuationBase {
    public Object pendingValue;
    public Object resultValue;
    public Object inputValue;
    public List itemList;
    public int index;
    public int stateBits;
    public final LibraryStore owner;

    public ListContinuation(LibraryStore owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeInput) {
        this.resultValue = resumeInput;
        // flag the continuation as resumed before re-entering the suspend function
        this.stateBits |= Integer.MIN_VALUE;
        // Passing this object back lets markAllAsRead restore its saved fields instead of starting
        // a fresh call.
        return owner.markAllAsRead(this);
    }
}
