/*
 * Resumption frame for a suspended DataStoreImpl.load call that saves the resumed result and
 * re-enters load with itself as the continuation.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

public final class PlaylistLoadContinuation extends ContinuationBase {
    public int label;
    public Object captured;
    public SuspendState suspendState;
    public Object result;
    public final DataStoreImpl owner;

    public PlaylistLoadContinuation(DataStoreImpl dataStoreImpl, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved on this object before load is re-entered, so load can read it from
        // here.
        this.result = obj;
        // Sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, false, this);
    }
}
