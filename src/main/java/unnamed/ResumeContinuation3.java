/*
 * Saved state of a suspended LibraryStore.addLibraryHistory call. The fields hold its locals and
 * progress, and invokeSuspend stores the resumed result, then re-enters that method with this
 * object.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

// Continuation state for LibraryStore.addLibraryHistory
public final class ResumeContinuation3 extends ContinuationBase {

    public Object stateE;
    public StateRecord record;
    public Object stateF;
    public long longStateA;
    public long longStateB;
    public long longStateC;
    public int intState;
    public Object result;
    public int labelBits;
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public final LibraryStore owner;

    public ResumeContinuation3(LibraryStore stateEntries, ContinuationBase op) {
        super(op);
        this.owner = stateEntries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the top bit of labelBits before re-entry, then passes this object so that
        // addLibraryHistory can continue from the state saved in these fields.
        labelBits |= Integer.MIN_VALUE;
        return owner.addLibraryHistory(null, 0L, 0L, 0L, null, this);
    }
}
