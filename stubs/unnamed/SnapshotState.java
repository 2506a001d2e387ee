package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Stands in for the Compose runtime's snapshot mutable state under the name SnapshotState: the
 * class every state of this build is made as, so it is also a wm4 and each of wm4's names.
 */
public final class SnapshotState<T> extends wm4<T> {
    public SnapshotState(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
