/*
 * Holds the suspended state of DataStoreImpl.runLocked. On resume it keeps the delivered value in
 * result, sets the sign bit of stateBits, and calls runLocked again with this same object.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation4 extends ContinuationBase {
    public final DataStoreImpl owner;
    public Mutex nextStep;
    public int stateBits;
    public Object result;

    public ResumeContinuation4(DataStoreImpl store, kotlin.coroutines.Continuation caller) {
        super(caller);

        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object resumedData) {
        this.result = resumedData;
        this.stateBits |= Integer.MIN_VALUE;

        return this.owner.runLocked(this);
    }
}
