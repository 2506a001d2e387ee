/*
 * Resumption object for DataStoreImpl.d. invokeSuspend stores the result, sets the top bit of
 * label and calls d again with null and this continuation.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

public final class DelegatingContinuation extends ContinuationBase {
    public Object L$0;
    public Object $result;
    public int label;
    public final DataStoreImpl this$0;

    public DelegatingContinuation(DataStoreImpl owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.$result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.d(null, this);
    }
}
