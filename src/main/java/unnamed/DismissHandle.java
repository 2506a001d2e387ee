/*
 * Pairs a delegate key with a continuation and lets a caller resume that continuation with
 * Dismissed. Equality compares the delegate by value and the continuation by identity.
 */
package unnamed;

public final class DismissHandle {
    public final CacheKey3 delegate;
    public final CancellableContinuation2 continuation;

    public DismissHandle(CacheKey3 cacheKey3, CancellableContinuation2 cancellableContinuation2) {
        this.delegate = cacheKey3;
        this.continuation = cancellableContinuation2;
    }

    public final void dismiss() {
        // The resume happens only while the state is PendingState, so a second dismiss, or one
        // after the continuation completes, does nothing.
        if (this.continuation.getState() instanceof PendingState) {
            this.continuation.resumeWith(DismissResult.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DismissHandle.class == obj.getClass()) {
            DismissHandle dismissHandle = (DismissHandle) obj;
            return Objects2.areEqual(this.delegate, dismissHandle.delegate) && this.continuation == dismissHandle.continuation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as delegate * 31 + continuation.
        return this.continuation.hashCode() + (this.delegate.hashCode() * 31);
    }
}
