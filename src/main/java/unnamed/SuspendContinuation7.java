/*
 * Continuation for DataStoreImpl.resumeFrom that keeps a Mutex and the resumed value across
 * suspension. invokeSuspend records the value, sets the sign bit of label, and re-enters
 * resumeFrom with itself.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation7 extends ContinuationBase {
    public Object result;
    public int label;
    public final DataStoreImpl dataStore;
    public Mutex mutex;

    public SuspendContinuation7(DataStoreImpl dataStoreImpl, ContinuationBase c) {
        super(c);
        this.dataStore = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.dataStore.resumeFrom(this);
    }
}
