/*
 * A coroutine context element that records which DataStore an update runs against and links to the
 * element of any enclosing update, forming a chain. ensureNotNested walks this chain from the
 * innermost element outward and reports an error through CoroutineErrors.error when it finds the
 * given store, which rejects a nested update on the same store. The remaining members give
 * standard single-element context behaviour under the key AlignmentTokens.KEY.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreContext implements CoroutineContext.Element {
    public final DataStoreContext parent;
    public final DataStoreImpl store;

    public DataStoreContext(DataStoreContext parent, DataStoreImpl store) {
        super();
        this.parent = parent;
        this.store = store;
    }

    public final void ensureNotNested(DataStore store) {
        // The walk stops at the first element holding this store, or returns quietly after the
        // outermost element, whose parent is null.
        if (this.store != store) {
            DataStoreContext parent = this.parent;
            if (parent != null) {
                parent.ensureNotNested(store);
            }

            return;
        }

        CoroutineErrors.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, (Object)this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return AlignmentTokens.KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
